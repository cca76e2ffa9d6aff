/*
 * Robolectric tests that send method calls on each of the four channels through MainActivity.send
 * and check the reply lists. The call helper runs the main looper and then waits for the answer,
 * so answers given from background printer threads are covered too. Bluetooth tests use one bonded
 * device, and USB tests attach one device with a printer interface. Permission is either granted
 * up front or answered by a broadcast, and the tests check which of the success, error or
 * notImplemented answers each case gets.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Looper;

import com.dawaay.dawaay_pos.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppChannelsTest {
    /**
     * These four names must match the keys MainActivity.onCreate puts into its channel map; any
     * other name is answered notImplemented.
     */
    static final String DEVICE = "com.example.pos/device";
    static final String BLUETOOTH = "com.example.pos/bluetooth";
    static final String APP = "com.example.pos/app";
    static final String USB = "com.example.pos/usb";
    MainActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through onCreate, so the channel handlers exist before any
        // test calls send.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting BLUETOOTH_CONNECT lets the Bluetooth calls reach the adapter in the bluetooth
        // tests.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
    }

    List<Object> call(String channel, String method, Object arguments) throws Exception {
        MethodReply reply = new MethodReply();
        activity.send(channel, new MethodRequest(method, arguments), reply);
        // Idling the main looper first runs the work posted to the main thread, such as broadcast
        // delivery; threads started with runPrinterTask may answer later.
        shadowOf(Looper.getMainLooper()).idle();
        // The wait is bounded, so a reply that is never completed fails the test with a
        // TimeoutException instead of hanging it.
        return reply.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void keepScreenOnSetsAndClearsTheFlag() throws Exception {
        assertEquals(Arrays.asList("success", null), call(DEVICE, "keepScreenOn", true));
        // A true argument sets bit 128 of the window flags, and the next call with null clears it
        // again.
        assertTrue((activity.getWindow().getAttributes().flags & 128) != 0);
        call(DEVICE, "keepScreenOn", null);
        assertEquals(0, activity.getWindow().getAttributes().flags & 128);
        // An unknown method name on a known channel gets the one-item notImplemented list.
        assertEquals(Collections.singletonList("notImplemented"), call(DEVICE, "nothing", null));
    }

    @Test
    public void modelJoinsDistinctParts() throws Exception {
        // With manufacturer and model both "Acme", the answer is "Acme" once, so equal parts are
        // not repeated.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Acme");
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "Acme");
        assertEquals(Arrays.asList("success", "Acme"), call(DEVICE, "model", null));
        // A blank model is left out, so the answer is still just the manufacturer.
        ReflectionHelpers.setStaticField(Build.class, "MODEL", " ");
        assertEquals(Arrays.asList("success", "Acme"), call(DEVICE, "model", null));
    }

    @Test
    public void openUrlStartsDiallerOrViewerAndRefusesOthers() throws Exception {
        // With activity checking on, starting an activity that nothing resolves fails, and the
        // tel: link answers NO_DIALLER; with it off, the dial intent is recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("NO_DIALLER", call(DEVICE, "openUrl", "tel:123").get(1));
        shadowOf(activity.getApplication()).checkActivities(false);
        assertEquals("success", call(DEVICE, "openUrl", "tel:123").get(0));
        assertEquals("android.intent.action.DIAL", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("success", call(DEVICE, "openUrl", "https://example.com").get(0));
        assertEquals("https://example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        // Only https links are opened in a viewer; an http link and a non-string argument both
        // give BAD_URL.
        assertEquals("BAD_URL", call(DEVICE, "openUrl", "http://example.com").get(1));
        assertEquals("BAD_URL", call(DEVICE, "openUrl", 5).get(1));
    }

    /**
     * Makes one bonded device with a name and address on the default adapter; the tests look it up
     * again by that address.
     */
    BluetoothDevice pairPrinter() {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Receipts");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        return device;
    }

    @Test
    public void pairedPrintersListsBondedDevices() throws Exception {
        pairPrinter();
        List<Object> answer = call(BLUETOOTH, "pairedPrinters", null);
        // Index 1 of a success reply is the result, here the list of name/address maps.
        Map printer = (Map) ((List) answer.get(1)).get(0);
        assertEquals("Receipts", printer.get("name"));
        assertEquals("00:11:22:33:44:55", printer.get("address"));
    }

    @Test
    public void printWritesToThePairedPrinter() throws Exception {
        BluetoothDevice device = pairPrinter();
        Map<String, Object> args = Map.of("address", "00:11:22:33:44:55", "bytes", new byte[]{27, 64, 65});
        assertEquals(Arrays.asList("success", null), call(BLUETOOTH, "print", args));
        byte[] written = new byte[3];
        // Reads the three bytes the print task wrote from the output sink of the device's socket
        // shadow.
        shadowOf(device.createRfcommSocketToServiceRecord(null)).getOutputStreamSink().read(written);
        assertArrayEquals(new byte[]{27, 64, 65}, written);
        // Making connect throw turns the same print into CONNECT_FAILED.
        shadowOf(device.createRfcommSocketToServiceRecord(null)).setConnectException(new IOException("off"));
        assertEquals("CONNECT_FAILED", call(BLUETOOTH, "print", args).get(1));
        // A request without bytes is refused as BAD_REQUEST before any connection is made.
        assertEquals("BAD_REQUEST", call(BLUETOOTH, "print", Map.of("address", "x")).get(1));
    }

    @Test
    public void restartNeedsALaunchActivity() throws Exception {
        // With the launch activity in place restart ends the process, so only its refusal runs here.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName(activity, MainActivity.class));
        // With MainActivity removed from the package manager there is no activity to relaunch, so
        // restart answers NO_LAUNCHER.
        assertEquals("NO_LAUNCHER", call(APP, "restart", null).get(1));
    }

    @Test
    public void installApkOpensTheInstallerThroughTheProvider() throws Exception {
        File apk = new File(activity.getCacheDir(), "update.apk");
        // The file does not have to exist; the handler only builds the install intent.
        assertEquals("success", call(APP, "installApk", apk.getPath()).get(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The APK under the cache directory is shared through a content URI whose authority is the
        // package name plus ".updates", with the cache path after it.
        assertEquals("content://com.dawaay.dawaay_pos.updates/cache/update.apk", intent.getDataString());
        assertEquals("BAD_REQUEST", call(APP, "installApk", null).get(1));
    }

    UsbDevice attachPrinter(boolean granted) {
        // Interface class 7 is the USB printer class that usbPrinters filters on.
        UsbInterface printer = new UsbInterface(0, 0, "printer", 7, 1, 2);
        // 0x01 is endpoint 1 OUT, attribute 2 is bulk
        printer.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x81, 2, 64, 0), new UsbEndpoint(0x01, 2, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "", 0, 50);
        configuration.setInterfaces(new UsbInterface[]{printer});
        // Vendor 1208 and product 514 are 0x04b8 and 0x0202 in hex, which is where the "04b8:0202"
        // address in the tests comes from; the manufacturer string becomes the printer's name.
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1208, 514, 0, 0, 0, "Epson", " ",
                "1.0", new UsbConfiguration[]{configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        // The flag decides whether permission for the device is already held when print is called.
        shadowOf((UsbManager) activity.getSystemService("usb")).addOrUpdateUsbDevice(device, granted);
        return device;
    }

    @Test
    public void usbPrintersNamesEachPrinterByVendorAndProduct() throws Exception {
        attachPrinter(true);
        List printers = (List) call(USB, "printers", null).get(1);
        assertEquals(Collections.singletonList(Map.of("name", "Epson", "address", "04b8:0202")), printers);
    }

    @Test
    public void usbPrintWithPermissionSendsTheBytes() throws Exception {
        UsbDevice device = attachPrinter(true);
        Map<String, Object> args = Map.of("address", "04b8:0202", "bytes", new byte[]{1, 2, 3});
        assertEquals(Arrays.asList("success", null), call(USB, "print", args));
        // An address that matches no attached device answers CONNECT_FAILED, and a missing address
        // answers BAD_REQUEST.
        assertEquals("CONNECT_FAILED", call(USB, "print", Map.of("address", "0000:0000", "bytes", new byte[1])).get(1));
        assertEquals("BAD_REQUEST", call(USB, "print", Map.of("bytes", new byte[1])).get(1));
    }

    @Test
    public void usbPrintAsksForPermissionFirst() throws Exception {
        attachPrinter(false);
        Map<String, Object> args = Map.of("address", "04b8:0202", "bytes", new byte[]{1, 2, 3});
        MethodReply reply = new MethodReply();
        // The call is sent without idling, so the permission request is still waiting when the
        // broadcast arrives.
        activity.send(USB, new MethodRequest("print", args), reply);
        // The broadcast with the granted extra set to true reaches the registered permission
        // receiver once the looper idles, and the print then runs on its own thread.
        activity.sendBroadcast(new Intent("com.example.pos.USB_PERMISSION").setPackage(activity.getPackageName())
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("success", null), reply.get(10, TimeUnit.SECONDS));
        MethodReply refused = new MethodReply();
        activity.send(USB, new MethodRequest("print", args), refused);
        // Without the granted extra the answer counts as refused, so this second request gets
        // PERMISSION_DENIED.
        activity.sendBroadcast(new Intent("com.example.pos.USB_PERMISSION").setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PERMISSION_DENIED", refused.get(10, TimeUnit.SECONDS).get(1));
    }
}
