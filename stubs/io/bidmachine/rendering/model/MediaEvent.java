// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): MediaEvent.
package io.bidmachine.rendering.model;

public enum MediaEvent { OnMute, OnUnMute }
