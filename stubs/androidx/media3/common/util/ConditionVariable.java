// Stand-in for androidx.media3.common.util.ConditionVariable: plain.
package androidx.media3.common.util;

public class ConditionVariable {
}
