package com.belvetec.healthmall.activity.aunt;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.zhy.http.okhttp.OkHttpUtils;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.CRC32;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;

/** What the tests of the aunt and employer screens do with them, as a user would. */
final class AuntScreens {

    private AuntScreens() {
    }

    /** A phone number no other test uses. */
    static String phone() {
        return String.valueOf(13000000000L + System.nanoTime() % 1000000000L);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void fill(Activity screen, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
    }

    /** Taps the button and waits for the screen to close. */
    static void submit(Activity screen, int button) throws InterruptedException {
        screen.findViewById(button).performClick();
        TestServer.idleUntil(screen::isFinishing, 5000);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for the screen to start the next one, and starts it as the app does. */
    static <T extends Activity> T next(Activity screen, Class<T> type) throws InterruptedException {
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000);
        return Robolectric.buildActivity(type, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** Waits until no request of the app is under way and its replies have been handled. */
    static void settle() throws InterruptedException {
        TestServer.idleUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0, 5000);
        TestServer.idleUntil(() -> true, 0);
    }

    /** Taps a photo slot and answers the photo screen with the file, as the device's gallery would. */
    static void pickPhoto(Activity screen, int slot, File photo) {
        screen.findViewById(slot).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /** A small PNG photo carrying these keyword/text pairs as iTXt entries (what the recognition stand-in reads). */
    static File photo(String... entries) throws IOException {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", plain);
        byte[] png = plain.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream chunks = new DataOutputStream(out);
        chunks.write(png, 0, 33);
        for (int i = 0; i < entries.length; i += 2) {
            byte[] chunk = ("iTXt" + entries[i] + "\0\0\0\0\0" + entries[i + 1]).getBytes(UTF_8);
            CRC32 crc = new CRC32();
            crc.update(chunk);
            chunks.writeInt(chunk.length - 4);
            chunks.write(chunk);
            chunks.writeInt((int) crc.getValue());
        }
        chunks.write(png, 33, png.length - 33);
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /** Waits for the list's rows, lays them out and gives the row at this position. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 5000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The resource id of the tick image a row of a service or source grid shows. */
    static int tick(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.item_add_aunt_three_right_img)).getDrawable()).getCreatedFromResId();
    }
}
