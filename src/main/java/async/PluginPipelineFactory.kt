package async

import ad.async.PluginPipeline

object PluginPipelineFactory {
    /**
     * Constructor reference: each call builds a new PluginPipeline.
     */
    val FACTORY: () -> PluginPipeline = ::PluginPipeline
}
