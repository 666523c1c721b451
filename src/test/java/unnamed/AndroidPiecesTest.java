/*
 * Checks three Android-facing helpers under Robolectric. AccessibilityActionCompat must wrap
 * framework actions, with matching equality, hashing and names. CodecProfileHelper must log result
 * codes and answer codec queries against a shadow codec list. EntryList must survive a Parcel
 * round trip. The nested Item is a minimal PlayerParcelable whose equality compares only its int.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.MediaFormat;
import android.os.Parcel;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void accessibilityActionsWrapFrameworkActions() {
        AccessibilityActionCompat focus = AccessibilityActionCompat.ACTION_FOCUS;
        assertEquals(AccessibilityAction.ACTION_FOCUS, focus.action);
        // Equality goes by id: a compat built with no framework action and id 1 equals
        // ACTION_FOCUS.
        assertEquals(new AccessibilityActionCompat(null, 1, null), focus);
        // The hash code is the wrapped framework action's hash code.
        assertEquals(focus.action.hashCode(), focus.hashCode());
        assertNotEquals(AccessibilityActionCompat.ACTION_CLEAR_FOCUS, focus);
        assertEquals("AccessibilityActionCompat: ACTION_FOCUS", focus.toString());
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_DOWN",
                AccessibilityActionCompat.ACTION_SCROLL_DOWN.toString());
        // A custom action is named by its label rather than by a constant name.
        AccessibilityAction play = new AccessibilityAction(0x7f0a0001, "Play");
        assertEquals("AccessibilityActionCompat: Play",
                new AccessibilityActionCompat(play, play.getId(), null).toString());
    }

    @Test
    public void codecHelperLogsResultsAndListsCodecs() {
        CodecProfileHelper helper = new CodecProfileHelper();
        Exception failure = new Exception();
        // Code 1 logs a plain message. Code 7 with an exception logs at ERROR with that throwable
        // attached.
        helper.onResult(1, null);
        helper.onResult(7, failure);
        helper.logCompressedDiagnostic();
        // This call adds no entry, so the tag holds exactly three log lines.
        new CodecProfileHelper(3).onResult(2, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(3, logs.size());
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertSame(failure, logs.get(1).throwable);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 8000, 1);
        // One registered codec, described by an audio/raw format, yields a count of 1.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(
                CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        assertEquals(1, helper.getCodecCount());
        // With the shadow list set up above, the helper answers true for video/avc and false for
        // video/hevc.
        assertTrue(helper.isFeatureSupported("secure-playback", "video/avc", null));
        assertFalse(helper.isFeatureSupported("secure-playback", "video/hevc", null));
        assertEquals("<NULL>", new CodecProfileHelper(25).toString());
    }

    @Test
    public void entryListSurvivesParcel() {
        EntryList list = new EntryList(new Item(3), new Item(5));
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);
        assertEquals(list, EntryList.CREATOR.createFromParcel(parcel));
    }

    public static final class Item implements PlayerParcelable {
        final int value;
        Item(int value) { this.value = value; }
        public int describeContents() { return 0; }
        public void writeToParcel(Parcel dest, int flags) { dest.writeInt(value); }
        /**
         * Equality looks only at value, which is what lets the unparcelled list compare equal to
         * the original.
         */
        public boolean equals(Object o) { return ((Item) o).value == value; }
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            // Reads back the single int that writeToParcel wrote.
            public Item createFromParcel(Parcel in) { return new Item(in.readInt()); }
            public Item[] newArray(int size) { return new Item[size]; }
        };
    }
}
