/*
 * Fetches the fonts of one FontRequest through FontsContract and copies each result's uri and
 * result code into a FontInfo, keeping the provider's order. Any status other than STATUS_OK
 * throws, so a caller gets either the array or an exception.
 */
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

/**
 * Asks a downloadable-font provider for the fonts of a request.
 */
public class FontProviderHelper {
    public final FontRequest request;

    public FontProviderHelper(FontRequest request) {
        this.request = request;
    }

    public FontInfo[] fetchFonts(Context context) throws Exception {
        // Passing null as the cancellation signal means this fetch cannot be cancelled.
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        FontInfo[] infos = new FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = new FontInfo(fonts[i].getUri(), fonts[i].getResultCode());
        }
        return infos;
    }
}
