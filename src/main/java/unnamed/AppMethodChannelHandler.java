/*
 * Answers method calls in four groups chosen by the operation number given at construction: 0
 * handles screen wake, device model and link opening; 1 hands paired-printer listing and printing
 * to the activity; 2 restarts the app or opens an APK installer; any other number lists and prints
 * to USB printers. Branches answer through the reply with success, error or notImplemented, or
 * pass the reply on to a task, receiver or thread that answers later. The activity supplies the
 * window, package details, system services and printer lists.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.dawaay.dawaay_pos.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AppMethodChannelHandler implements MethodHandler {
    /**
     * Picks the switch group in onMethodCall; 0, 1 and 2 each have a group, and any other value
     * falls to the USB printer group.
     */
    public final int operation;
    public final MainActivity activity;

    public AppMethodChannelHandler(MainActivity activity, int operation) {
        this.operation = operation;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodRequest call, MethodReply reply) {
        switch (this.operation) {
            case 0: {
                // The raw call payload: keepScreenOn compares it with Boolean.TRUE and openUrl
                // needs it to be a String.
                Object arguments = call.arguments;
                String method = call.method;
                if (method.equals("keepScreenOn")) {
                    if (EqualityChecks.areEqual(arguments, Boolean.TRUE)) {
                        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        // Any argument other than Boolean.TRUE, null included, clears the flag.
                        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    reply.success(null);
                } else if (method.equals("model")) {
                    // Null or blank parts are dropped, duplicates removed and the rest joined by
                    // single spaces; for example "Foo" and "Foo X1" give "Foo Foo X1", while "Foo"
                    // and "Foo" give just "Foo".
                    Iterable parts = ListHelpers.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
                    ArrayList list = new ArrayList<>();
                    for (Object part : parts) {
                        String text = (String) part;
                        if (text != null && !TextHelpers.isBlank(text)) {
                            list.add(part);
                        }
                    }
                    reply.success(CollectionHelpers.joinToString(
                            CollectionHelpers.toList(CollectionHelpers.toSet(list)), " ", null, null, null, 62));
                } else if (method.equals("openUrl")) {
                    // A non-String argument is handled like a missing one and ends in BAD_URL.
                    String url = arguments instanceof String ? (String) arguments : null;
                    if (url != null && TextHelpers.startsWith(url, "tel:", false)) {
                        // Only the tel: branch catches a missing handler, answering NO_DIALLER
                        // instead of letting the exception escape.
                        try {
                            this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            reply.success(null);
                        } catch (ActivityNotFoundException e) {
                            reply.error("NO_DIALLER", "No dialler on this device", null);
                        }
                        // Without this return a tel: link would fall through to the BAD_URL error
                        // and the reply would be answered twice.
                        return;
                    }
                    if (url != null && TextHelpers.startsWith(url, "https://", false)) {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        reply.success(null);
                        return;
                    }
                    // Any other scheme, plain http included, is rejected here.
                    reply.error("BAD_URL", "An https link is needed", null);
                } else {
                    reply.notImplemented();
                }
                return;
            }
            case 1: {
                String method = call.method;
                if (method.equals("pairedPrinters")) {
                    // Listing is handed to the activity together with the reply, so the answer
                    // comes from that task rather than from this method.
                    this.activity.runPrinterTask(reply, new IndexedTask(4, this.activity, reply));
                } else if (method.equals("print")) {
                    String address = (String) call.argument("address");
                    byte[] bytes = (byte[]) call.argument("bytes");
                    // Both arguments must be present; if either is missing the call answers
                    // BAD_REQUEST without starting a print task.
                    if (address != null && bytes != null) {
                        this.activity.runPrinterTask(reply, new PairedPrintTask(this.activity, address, bytes, reply));
                    } else {
                        reply.error("BAD_REQUEST", "Printer address and bytes are required", null);
                    }
                } else {
                    reply.notImplemented();
                }
                return;
            }
            case 2: {
                String method = call.method;
                if (method.equals("restart")) {
                    Intent launchIntent = this.activity.getPackageManager()
                            .getLaunchIntentForPackage(this.activity.getPackageName());
                    // A missing launch intent, or one without a component, cannot be relaunched,
                    // so the call fails with NO_LAUNCHER.
                    if ((launchIntent != null ? launchIntent.getComponent() : null) == null) {
                        reply.error("NO_LAUNCHER", "The app has no launch activity", null);
                    } else {
                        // makeRestartActivityTask builds an intent that relaunches the app's task
                        // from its launch activity in a fresh state.
                        this.activity.startActivity(Intent.makeRestartActivityTask(launchIntent.getComponent()));
                        reply.success(null);
                        // The reply is sent before the process exits, since nothing after exit(0)
                        // runs.
                        Runtime.getRuntime().exit(0);
                    }
                } else if (method.equals("installApk")) {
                    Object arguments = call.arguments;
                    String path = arguments instanceof String ? (String) arguments : null;
                    if (path == null) {
                        reply.error("BAD_REQUEST", "The APK path is required", null);
                    } else {
                        // The file is exposed through the FileProvider whose authority is the
                        // package name plus ".updates"; getUriForFile throws
                        // IllegalArgumentException when the path lies outside that provider's
                        // configured roots.
                        Uri uri = FileProvider.getUriForFile(this.activity,
                                this.activity.getPackageName() + ".updates", new File(path));
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(uri, "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
                        // Success means only that the installer activity was started, not that the
                        // package was installed.
                        reply.success(null);
                    }
                } else {
                    reply.notImplemented();
                }
                return;
            }
            default: {
                String method = call.method;
                if (method.equals("printers")) {
                    // Each printer is a pair whose first item is the UsbDevice; its second item
                    // holds the endpoints that print passes on.
                    List<ValuePair> printers = this.activity.usbPrinters();
                    ArrayList list = new ArrayList<>(IterableHelpers.collectionSize(printers));
                    for (ValuePair printer : printers) {
                        UsbDevice device = (UsbDevice) printer.first;
                        // Prefer the product name, then the manufacturer name, skipping blank ones
                        String name = null;
                        String productName = device.getProductName();
                        if (productName != null) {
                            String trimmed = TextHelpers.trim(productName).toString();
                            if (trimmed.length() > 0) {
                                name = trimmed;
                            }
                        }
                        if (name == null) {
                            String manufacturerName = device.getManufacturerName();
                            if (manufacturerName != null) {
                                String trimmed = TextHelpers.trim(manufacturerName).toString();
                                if (trimmed.length() > 0) {
                                    name = trimmed;
                                }
                            }
                        }
                        // Each printer becomes a two-entry map; name stays null when both the
                        // product and manufacturer names are missing or blank.
                        ValuePair[] fields = new ValuePair[2];
                        fields[0] = new ValuePair("name", name);
                        // The address is vendor and product id as four-digit lowercase hex; vendor
                        // 1208 and product 514 give "04b8:0202".
                        String address = String.format("%04x:%04x", device.getVendorId(), device.getProductId());
                        fields[1] = new ValuePair("address", address);
                        list.add(MapHelpers.mapOf(fields));
                    }
                    reply.success(list);
                } else if (method.equals("print")) {
                    String address = (String) call.argument("address");
                    byte[] bytes = (byte[]) call.argument("bytes");
                    if (address != null && bytes != null) {
                        // If the USB service comes back null, the call ends below with
                        // CONNECT_FAILED, as for an unplugged printer.
                        UsbManager usbManager = (UsbManager) this.activity.getSystemService(Context.USB_SERVICE);
                        ValuePair match = null;
                        // The same vendor:product string as in printers is rebuilt to find the
                        // device; when two devices share it, the first in the list is used.
                        for (ValuePair printer : this.activity.usbPrinters()) {
                            UsbDevice device = (UsbDevice) printer.first;
                            if (String.format("%04x:%04x", device.getVendorId(), device.getProductId())
                                    .equals(address)) {
                                match = printer;
                                break;
                            }
                        }
                        if (usbManager != null && match != null) {
                            UsbDevice device = (UsbDevice) match.first;
                            ValuePair endpoints = (ValuePair) match.second;
                            // With permission already granted, printing runs on a new thread and
                            // that task answers the reply.
                            if (usbManager.hasPermission(device)) {
                                new Thread(new UsbPrintTask(usbManager, device, this.activity, endpoints, bytes, reply, 1))
                                        .start();
                                return;
                            }
                            // Without permission, the receiver is registered before the request so
                            // it is listening when the result is broadcast; it is given the
                            // device, endpoints, bytes and reply.
                            UsbPermissionReceiver receiver = new UsbPermissionReceiver(this.activity, usbManager, device,
                                    endpoints, bytes, reply);
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                                this.activity.registerReceiver(receiver,
                                        new IntentFilter("com.example.pos.USB_PERMISSION"), Context.RECEIVER_NOT_EXPORTED);
                            } else {
                                this.activity.registerReceiver(receiver,
                                        new IntentFilter("com.example.pos.USB_PERMISSION"));
                            }
                            // FLAG_MUTABLE is needed from API 31 on
                            int flags = sdk >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                            // setPackage limits the broadcast to this app's package, so the
                            // permission result reaches only this app's receivers.
                            Intent intent = new Intent("com.example.pos.USB_PERMISSION")
                                    .setPackage(this.activity.getPackageName());
                            usbManager.requestPermission(device,
                                    PendingIntent.getBroadcast(this.activity, 0, intent, flags));
                            return;
                        }
                        // Reached when the USB service is unavailable or no attached printer has
                        // the requested address.
                        reply.error("CONNECT_FAILED", "The USB printer is not plugged in", null);
                        return;
                    }
                    reply.error("BAD_REQUEST", "Printer address and bytes are required", null);
                } else {
                    reply.notImplemented();
                }
                return;
            }
        }
    }
}
