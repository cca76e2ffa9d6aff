/*
 * Waits for the answer to a USB permission request: granted starts the print, refused answers an
 * error. It unregisters itself on the first answer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dawaay.dawaay_pos.MainActivity;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final UsbManager usbManager;
    public final UsbDevice device;
    public final ValuePair endpoints;
    public final byte[] bytes;
    public final MethodReply reply;

    public UsbPermissionReceiver(MainActivity activity, UsbManager usbManager, UsbDevice device, ValuePair endpoints,
            byte[] bytes, MethodReply reply) {
        this.activity = activity;
        this.usbManager = usbManager;
        this.device = device;
        this.endpoints = endpoints;
        this.bytes = bytes;
        this.reply = reply;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The receiver unregisters before acting, so only the first permission answer reaches it.
        this.activity.unregisterReceiver(this);
        // A missing granted extra counts as refused, because the default is false.
        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            // onReceive runs on the main thread, so the blocking USB transfer gets its own thread;
            // the task gets kind 1.
            new Thread(new UsbPrintTask(this.usbManager, this.device, this.activity, this.endpoints, this.bytes,
                    this.reply, 1)).start();
        } else {
            // Refusal answers the waiting reply at once, and nothing is opened.
            this.reply.error("PERMISSION_DENIED", "USB permission was refused", null);
        }
    }
}
