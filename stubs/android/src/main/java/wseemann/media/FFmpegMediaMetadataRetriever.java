// Stands in for FFmpegMediaMetadataRetriever (its FFmpeg native code does not load on the JVM): reads the duration from a WAV header.
package wseemann.media;

import android.content.Context;
import android.net.Uri;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FFmpegMediaMetadataRetriever {
    public static final String METADATA_KEY_DURATION = "duration";

    private Long durationMs;

    public void setDataSource(String path, Map<String, String> headers) throws IllegalArgumentException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
            try (InputStream in = connection.getInputStream()) {
                durationMs = readWavDuration(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setDataSource(Context context, Uri uri) throws IllegalArgumentException {
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            durationMs = readWavDuration(in);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Only the duration key gets an answer here, and only for WAV data; unlike the native library,
     * every other metadata key gives null.
     */
    public String extractMetadata(String key) {
        return METADATA_KEY_DURATION.equals(key) && durationMs != null ? String.valueOf(durationMs) : null;
    }

    /** Forgets what setDataSource read; the stand-in holds no native resources. */
    public void release() {
        durationMs = null;
    }

    /** RIFF/WAVE: the byte rate of the "fmt " chunk and the size of the "data" chunk give the length; null for other formats. */
    private static Long readWavDuration(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] tag = new byte[4];
        in.readFully(tag);
        if (!"RIFF".equals(new String(tag, "US-ASCII"))) return null;
        in.skipBytes(4);
        in.readFully(tag);
        if (!"WAVE".equals(new String(tag, "US-ASCII"))) return null;
        long byteRate = 0;
        while (true) {
            in.readFully(tag);
            long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            String chunk = new String(tag, "US-ASCII");
            if (chunk.equals("data")) return byteRate == 0 ? null : size * 1000 / byteRate;
            if (chunk.equals("fmt ")) {
                in.skipBytes(4 + 4);
                byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                in.skipBytes((int) size - 12);
            } else {
                in.skipBytes((int) size);
            }
        }
    }
}
