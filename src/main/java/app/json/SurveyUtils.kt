/*
 * Holds static helpers for survey styling and request execution. parseStyle turns a JSON style
 * object into a SurveyStyle, and falls back to a fixed default style when no object is given.
 * executeInCallContext runs a request as an async task in a call context whose job is linked to
 * the request's parent job, and also to the calling coroutine's job when there is one. It then
 * suspends until the task's result is ready. The remaining helpers append values to a
 * StringBuilder and return sets.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.json

import calls.CallContextElement
import calls.CallContexts
import engines.Engine
import handlers.CompletionAction
import jobs.Builders
import jobs.JobBase
import jobs.LinkedJob
import jobs.TaskJob
import json.JsonValues
import lambdas.SuspendBlock
import org.json.JSONObject
import requests.RequestData
import survey.SurveyStyle
import kotlin.coroutines.coroutineContext

object SurveyUtils {


    @JvmStatic
    public  fun parseStyle(style: JSONObject?): SurveyStyle {
        // Every field except spinner_tint_color is read with getString, getInt or getJSONObject,
        // which throw JSONException when the key is missing or holds the wrong type.
        if (style != null) {
            return   SurveyStyle(
                style.getString("header_background_color"),
                style.getString("title_text"),
                style.getString("next_button_text"),
                style.getString("finish_button_text"),
                style.getString("countdown_text"),
                style.getJSONObject("finish_button_minimum_size")
                    .getInt("width"),
                style.getJSONObject("finish_button_minimum_size")
                    .getInt("height"),
                style.getJSONObject("next_button_minimum_size")
                    .getInt("width"),
                style.getJSONObject("next_button_minimum_size")
                    .getInt("height"),
                style.getString("next_button_color"),
                style.getString("finish_button_color"),
                style.getString("page_indicator_color"),
                style.getString("page_indicator_color_selected"),
                style.getInt("minimum_header_height"),
                style.getString("close_button_color"),
                style.getString("chevron_color"),
                JsonValues.optString(style, "spinner_tint_color")

            )
        } else {
            // The default colors are hex digits without a leading '#', and both buttons default to
            // a minimum size of 60 by 20.
            return  SurveyStyle(
                "D9D9D9",
                "<font color='#3a3a3a'>Some websites</font>",
                "<font color='#ffffff'>Next</font>",
                "<font color='#ffffff'>Finish</font>",
                "<font color='#5D5D5D'><b>%s</b></font>",
                60,
                20,
                60,
                20,
                "527FBD",
                "527FBD",
                "AAAAAA",
                "527FBD",
                55,
                "5D5D5D",
                "ffffff",
                "737373"
            )
        }
    }

    /**
     * Runs the request asynchronously in a dedicated call context linked to the request's job and awaits the result.
     */
    @JvmStatic
    suspend fun executeInCallContext(coordinator: Engine, request: RequestData): Any? {
        val callJob: JobBase = LinkedJob(request.parentJob)
        val callContext = coordinator.coroutineContext + callJob + CallContexts.callCoroutine
        // The caller's Job, if present, must be a TaskJob or the cast fails. The two completion
        // handlers tie its completion to callJob's, and the handle returned by the first is passed
        // to the second.
        val userJob = coroutineContext[kotlinx.coroutines.Job] as TaskJob?
        if (userJob != null) {
            val cleanupHandle = userJob.invokeOnCompletion(true, true, CompletionAction(callJob, 2))
            callJob.invokeOnCompletion(CompletionAction(cleanupHandle, 1))
        }
        val task = Builders.startAsync(
            coordinator,
            callContext + CallContextElement(callContext),
            SuspendBlock(coordinator, request, null, 29),
            2
        )
        return task.awaitResult()
    }

    @JvmStatic
    fun appendValue(
        insert: StringBuilder,
        part: Any?,
        docStringPart: ((Any?) -> CharSequence)?
    ) {
        when {
            // A given transform takes precedence. Otherwise null is appended as "null", and a Char
            // is appended as the character itself rather than its code.
            docStringPart != null -> insert.append(docStringPart(part))
            else -> when (part) {
                null, is CharSequence -> insert.append(part as CharSequence?)
                is Char -> insert.append(part)
                else -> insert.append(part.toString())
            }
        }
    }


    @JvmStatic
    fun sealedWrapper(set: zc.i_2<*>): zc.i_2<*> {
        val builder = set.b
        builder.d()
        if (builder.j > 0) {
            return set
        } else {
            return zc.i_2.c
        }
    }

    @JvmStatic
    public fun <T> singleSet(element: T): Set<T> = setOf(element)


}
