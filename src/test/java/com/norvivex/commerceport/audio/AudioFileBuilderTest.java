/*
 * Builds a file for "B", one digit and the closing character. It then rebuilds the expected WAV
 * from the matching assets, named sound/<hex code point>.wav. Each asset's PCM begins after its
 * 44-byte header, and the joined file must carry exactly those bytes in order under one header.
 */
package com.norvivex.commerceport.audio;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Joining the per-character clips of assets/sound into one playable WAV file. */
@RunWith(RobolectricTestRunner.class)
public class AudioFileBuilderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void joinsTheClipsOfEveryCharacterIntoOneWav() throws Exception {
        File file = new AudioFileBuilder(context, "B\u4e00\u5143").build();
        byte[] wav = Files.readAllBytes(file.toPath());
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (String clip : new String[]{"42", "4e00", "5143"}) {
            byte[] bytes = asset("sound/" + clip + ".wav");
            // Header bytes 12–35 (the fmt chunk) must equal every clip's, so all clips have to
            // share one sample format.
            assertArrayEquals(Arrays.copyOfRange(bytes, 12, 36), Arrays.copyOfRange(wav, 12, 36));
            pcm.write(bytes, 44, bytes.length - 44);
        }
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals("data", new String(wav, 36, 4, "US-ASCII"));
        // Reads only the low two bytes of the little-endian data size, which is enough while the
        // joined PCM stays under 65536 bytes.
        assertEquals(pcm.size(), (wav[40] & 0xff) | (wav[41] & 0xff) << 8);
        assertArrayEquals(pcm.toByteArray(), Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void aCharacterWithoutAClipGivesNoFile() throws Exception {
        // No clip exists for "1", so build() returns null instead of a partial file.
        assertNull(new AudioFileBuilder(context, "B1\u5143").build());
    }

    private byte[] asset(String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }
}
