/*
 * Sends bytes to a USB printer: opens the device, claims its printer interface and writes the
 * bytes to the bulk OUT endpoint.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.dawaay.dawaay_pos.MainActivity;

public final class UsbPrintTask implements Runnable {
    public final UsbManager usbManager;
    public final UsbDevice device;
    public final MainActivity activity;
    /** The printer interface first, its bulk OUT endpoint second. */
    public final ValuePair endpoints;
    public final byte[] bytes;
    public final MethodReply reply;
    public final int kind;

    public UsbPrintTask(UsbManager usbManager, UsbDevice device, MainActivity activity, ValuePair endpoints,
            byte[] bytes, MethodReply reply, int kind) {
        this.usbManager = usbManager;
        this.device = device;
        this.activity = activity;
        this.endpoints = endpoints;
        this.bytes = bytes;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // openDevice gives null when the device cannot be opened, for example without permission.
        UsbDeviceConnection connection = this.usbManager.openDevice(this.device);
        UsbInterface usbInterface = (UsbInterface) this.endpoints.first;
        // The claim is only tried on a non-null connection, and true forces the interface away
        // from any kernel driver.
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            this.reply.error("CONNECT_FAILED", "The USB printer could not be opened", null);
            return;
        }
        // One bulk transfer sends the whole array with a 5000 ms timeout and returns the count
        // sent, or a negative value on failure.
        int sent = connection.bulkTransfer((UsbEndpoint) this.endpoints.second, this.bytes, this.bytes.length, 5000);
        // The interface is released and the connection closed before the reply is answered.
        connection.releaseInterface(usbInterface);
        connection.close();
        // Success needs every byte taken; for example, -1 of 3 answers "The USB printer took -1 of
        // 3 bytes".
        if (sent == this.bytes.length) {
            this.reply.success(null);
        } else {
            this.reply.error("PRINT_FAILED", "The USB printer took " + sent + " of " + this.bytes.length + " bytes", null);
        }
    }
}
