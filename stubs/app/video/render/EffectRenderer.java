// Stands in for the effect video renderer: writes the output file from the screen's inputs (no encoding).
package app.video.render;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class EffectRenderer {
    /** Length of the video for a number of photos, in seconds: what the music is cut to. */
    public static int seconds(int imageCount) {
        return imageCount * 3;
    }

    /** Writes the effect name, the music and its start second, then each photo's bytes in order. */
    public static void render(String effect, List<String> images, String audioPath, int audioStart, String output) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(output))) {
            out.writeUTF(effect + "\n" + audioPath + "\n" + audioStart + "\n");
            for (String image : images) {
                out.write(Files.readAllBytes(new File(image).toPath()));
            }
        }
    }
}
