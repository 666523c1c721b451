// Stand-in for org.mozilla.gecko.process.GeckoProcessType: the kinds of Gecko child process.
package org.mozilla.gecko.process;

public enum GeckoProcessType {
}
