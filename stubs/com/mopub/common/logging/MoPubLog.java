// Stand-in for the MoPub ad SDK's logger: only the log level that the app names.
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        INFO
    }
}
