// Stand-in for a renamed Ktor client internal (HttpClientPlugin, not rebuilt): a plugin definition. Kotlin, since
// its implementers override `key` as a property.
package plugins

import attributes.PluginKey
import client.PluginClient

interface HttpPlugin {
    val key: PluginKey

    fun prepare(block: (Any?) -> Unit): Any

    fun install(plugin: Any, client: PluginClient)
}
