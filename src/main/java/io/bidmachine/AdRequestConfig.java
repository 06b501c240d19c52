/*
 * Holds a required configuration source fixed at construction, plus an optional name and
 * description that callers may set later.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdRequestConfig {

    public final ConfigSource config;
    @Nullable
    public String name;
    @Nullable
    public String description;

    public AdRequestConfig(@NonNull ConfigSource config) {
        this.config = config;
    }
}
