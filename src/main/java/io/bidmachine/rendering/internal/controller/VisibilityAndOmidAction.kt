/*
 * Runs one of three actions picked by id: hide an element (0), show it (1), or activate Open
 * Measurement and store a partner-based object in b.s (2). The first constructor carries a
 * ControllerState target and an optional visibility. The second always sets id to 2 and passes the
 * partner name and version through target and argument. run() casts owner, target and argument
 * back according to id, so id must match the constructor that was used.
 */
package io.bidmachine.rendering.internal.controller

import ca.a_2
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.iab.omid.library.jungroup.Omid
import com.iab.omid.library.jungroup.adsession.Partner
import io.bidmachine.rendering.internal.adform.VisibilityChanger
import io.bidmachine.rendering.utils.TaskExecutor

/**
 * Hides ([id] 0) or shows ([id] 1) an element, otherwise sets up Open Measurement for a partner.
 */
internal class VisibilityAndOmidAction private constructor(
    val id: Int,
    val owner: Any,
    val elementId: String,
    val target: Any?,
    val argument: Any?,
) {
    /**
     * The caller's id is kept, so run() treats owner as a ControllerState only when id is 0 or 1.
     */
    constructor(
        owner: ControllerState,
        elementId: String,
        target: ControllerState,
        visibility: Int?,
        id: Int,
    ) : this(id, owner, elementId, target, visibility)

    constructor(
        owner: x9.a_2,
        label: String,
        partnerName: String,
        partnerVersion: String,
    ) : this(2, owner, label, partnerName, partnerVersion)

    fun run() {
        when (id) {
            0, 1 -> {
                // The action name is used only in the error reports below.
                val action = if (id == 0) "hide" else "show"
                with(owner as ControllerState) {
                    // When no element matches, the miss is reported and nothing is scheduled.
                    when (val foundElement = findElement(elementId)) {
                        null -> {
                            reportMissingElement(action, elementId)
                        }
                        !is VisibilityChanger -> {
                            reportInvalidElement(action, elementId, "VisibilityChanger")
                        }
                        else -> {
                            if (foundElement is VisibilityChanger) {
                                // The change is queued on TaskExecutor, not applied inline, and id
                                // is passed along with the target and visibility.
                                TaskExecutor.execute(
                                    VisibilityChange(
                                        foundElement,
                                        target as ControllerState,
                                        argument as Int?,
                                        id,
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                val owner = owner as x9.a_2
                val delegator = owner.initializationDelegator
                val b = delegator.b
                val partnerName = target as String
                val partnerVersion = argument as String

                // Activation must succeed before a partner is created; on failure b.s is cleared
                // and run() returns early.
                try {
                    Omid.activate(b.b)
                } catch (e: IllegalArgumentException) {
                    HyprMXLog.e(
                        "OpenMeasurementController",
                        "Open Measurement SDK failed to activate with exception: " + e.localizedMessage
                    )
                    val error = "Open Measurement SDK failed to activate"
                    HyprMXLog.e("OpenMeasurementController", error)
                    b.s = null
                    return
                }

                // An invalid name or version makes createPartner throw IllegalArgumentException,
                // which also clears b.s.
                val partner = try {
                    Partner.createPartner(partnerName, partnerVersion)
                } catch (e: IllegalArgumentException) {
                    HyprMXLog.e(
                        "OpenMeasurementController",
                        "Error creating Open Measurement Partner with error: " + e.localizedMessage
                    )
                    b.s = null
                    return
                }

                // This is reached only after both steps succeed, so b.s is set only on full
                // success.
                b.s = a_2(
                    partner,
                    b.e,
                    b.d,
                    fe.d.e
                )
            }
        }
    }
}
