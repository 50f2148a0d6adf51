// Stand-in for the Chartboost SDK's errors: the impression errors the Chartboost stand-in reports.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
        INTERNET_UNAVAILABLE,
        NO_AD_FOUND
    }
}
