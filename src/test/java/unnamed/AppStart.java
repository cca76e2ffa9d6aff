/*
 * Runs the activity end to end for one channel call chosen by system properties. It starts the app
 * through AppChannelsTest, optionally pairs a Bluetooth printer or attaches a USB one, turns the
 * args text into a null, Boolean, string or map argument, and sends the request with a reply that
 * prints its answer. When usb is ask, the permission broadcast is sent only after the call has
 * gone out, and the main looper is drained before the reply is awaited.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the activity under Robolectric and sends it one channel call from -Dchannel,
 * -Dmethod and -Dargs (true, false, text, or key=value pairs split by commas, bytes as text; cache/
 * stands for the app's cache folder), with
 * a paired printer (-Dpaired=true) or a USB printer (-Dusb=granted|ask, -Dgrant=true|false).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        AppChannelsTest app = new AppChannelsTest();
        app.start();
        BluetoothDevice paired = Boolean.getBoolean("paired") ? app.pairPrinter() : null;
        String usb = System.getProperty("usb", "");
        if (!usb.isEmpty()) {
            // Any non-empty value other than granted, including ask, attaches the printer with
            // false.
            app.attachPrinter(usb.equals("granted"));
        }
        MethodReply reply = new MethodReply();
        reply.thenAccept(answer -> System.out.println("reply: " + answer));
        app.activity.send(System.getProperty("channel"), new MethodRequest(System.getProperty("method"),
                arguments(System.getProperty("args", "").replace("cache/", app.activity.getCacheDir() + "/"))), reply);
        if (usb.equals("ask")) {
            app.activity.sendBroadcast(new Intent("com.example.pos.USB_PERMISSION")
                    .setPackage(app.activity.getPackageName())
                    .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, Boolean.getBoolean("grant")));
        }
        // Runs the work queued on the main thread before the reply is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        reply.get(10, TimeUnit.SECONDS);
        if (paired != null && System.getProperty("method").equals("print") && reply.get().get(0).equals("success")) {
            InputStream sink = shadowOf(paired.createRfcommSocketToServiceRecord(null)).getOutputStreamSink();
            System.out.println("printer got: " + new String(sink.readNBytes(sink.available()), StandardCharsets.UTF_8));
        }
    }

    /**
     * Empty text gives null, and true or false gives a Boolean. Text without = is returned as is.
     * Otherwise comma-split pairs fill an insertion-ordered map, each split at its first =, so
     * a=b=c,bytes=hi gives a mapped to "b=c" and bytes mapped to the UTF-8 bytes of hi.
     */
    static Object arguments(String text) {
        if (text.isEmpty() || text.equals("true") || text.equals("false")) {
            return text.isEmpty() ? null : Boolean.valueOf(text);
        }
        if (!text.contains("=")) {
            return text;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (String pair : text.split(",")) {
            String[] parts = pair.split("=", 2);
            map.put(parts[0], parts[0].equals("bytes") ? parts[1].getBytes(StandardCharsets.UTF_8) : parts[1]);
        }
        return map;
    }
}
