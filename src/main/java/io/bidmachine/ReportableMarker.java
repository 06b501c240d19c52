package io.bidmachine;

/**
 * Has no methods. Implementing it only adds this type to a class.
 */
public interface ReportableMarker {

    // No methods, just a marker.
}
