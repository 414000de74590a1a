/*
 * Builds one WAV file for the text by reading one asset clip per character, in order, and
 * appending each clip's data chunk. The first clip's fmt chunk becomes the output format, and
 * every later clip must match it byte for byte. The output has only the RIFF header, fmt and data.
 * It goes to the cache directory under a name from the text's hash, so the same text rewrites the
 * same file.
 */
package com.norvivex.commerceport.audio;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * <语音文件拼接>
 * 金额文字的每个字符对应 assets/sound/ 下的一段 PCM WAV 音频（文件名为该字符的十六进制码点，
 * 如 "B" 为 sound/42.wav），按顺序拼成缓存目录下的一个 WAV 文件。
 * 任一字符没有音频、音频不是 WAV 或格式不一致时不生成文件。
 */
public class AudioFileBuilder {

    private final Context context;
    private final String text;

    public AudioFileBuilder(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    /**
     * @return 拼好的 WAV 文件；无法拼接时为 null
     */
    public File build() throws IOException {
        // Returning here means at least one clip is read, so format is non-null once the loop
        // ends.
        if (text == null || text.isEmpty()) {
            return null;
        }
        byte[] format = null;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            byte[][] clip = readClip(text.charAt(i));
            // A missing clip, or one whose fmt bytes differ from the first, aborts the whole build
            // before anything is written.
            if (clip == null || (format != null && !Arrays.equals(format, clip[0]))) {
                return null;
            }
            format = clip[0];
            pcm.write(clip[1]);
        }
        byte[] data = pcm.toByteArray();
        // 12 bytes for RIFF, size and WAVE, then 8 plus the fmt body, then 8 for the data id and
        // size; a 16-byte fmt gives a 44-byte header.
        ByteBuffer header = ByteBuffer.allocate(20 + format.length + 8).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own first 8 bytes; with a 16-byte fmt and 1000
        // data bytes it is 12 + 16 + 8 + 1000 = 1036.
        header.put("RIFF".getBytes("US-ASCII")).putInt(12 + format.length + 8 + data.length)
                .put("WAVE".getBytes("US-ASCII"))
                .put("fmt ".getBytes("US-ASCII")).putInt(format.length).put(format)
                .put("data".getBytes("US-ASCII")).putInt(data.length);
        File file = new File(context.getCacheDir(), "amount_" + Integer.toHexString(text.hashCode()) + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(data);
        }
        return file;
    }

    /**
     * @return {fmt 块内容, data 块内容}；没有该字符的音频或不是 WAV 时为 null
     */
    private byte[][] readClip(char c) throws IOException {
        byte[] bytes;
        // Integer.toHexString gives lowercase hex without leading zeros, so asset names must use
        // that form.
        try (InputStream in = context.getAssets().open("sound/" + Integer.toHexString(c) + ".wav")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            // Any read failure, a missing asset included, becomes null instead of an exception.
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The 12-byte RIFF/WAVE header must be present before the chunk walk starts at offset 12.
        if (bytes.length < 12 || !"RIFF".equals(new String(bytes, 0, 4, "US-ASCII"))
                || !"WAVE".equals(new String(bytes, 8, 4, "US-ASCII"))) {
            return null;
        }
        byte[] format = null;
        // RIFF 块依次为 4 字节标识、4 字节长度、内容（奇数长度补一字节）
        for (int pos = 12; pos + 8 <= bytes.length; ) {
            String id = new String(bytes, pos, 4, "US-ASCII");
            int size = buffer.getInt(pos + 4);
            // Sizes are read as signed ints; a negative size, or one running past the array, stops
            // the parse.
            if (size < 0 || pos + 8 + size > bytes.length) {
                return null;
            }
            byte[] body = Arrays.copyOfRange(bytes, pos + 8, pos + 8 + size);
            if ("fmt ".equals(id)) {
                format = body;
            } else if ("data".equals(id)) {
                // Parsing stops at the first data chunk; a data chunk seen before any fmt chunk
                // gives null.
                return format == null ? null : new byte[][]{format, body};
            }
            // Odd sizes skip one pad byte, so a 7-byte chunk advances pos by 16.
            pos += 8 + size + (size & 1);
        }
        // Running out of bytes without a data chunk gives null.
        return null;
    }
}
