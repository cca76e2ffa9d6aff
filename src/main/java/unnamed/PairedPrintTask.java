/*
 * Sends bytes to the paired printer at an address over an RFCOMM (serial port profile) socket.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dawaay.dawaay_pos.MainActivity;

import java.io.IOException;
import java.util.UUID;

public final class PairedPrintTask implements Runnable {
    /**
     * The socket is opened against this serial port service UUID on the remote device.
     */
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final MainActivity activity;
    public final String address;
    public final byte[] bytes;
    public final MethodReply reply;

    public PairedPrintTask(MainActivity activity, String address, byte[] bytes, MethodReply reply) {
        this.activity = activity;
        this.address = address;
        this.bytes = bytes;
        this.reply = reply;
    }

    @Override
    public final void run() {
        BluetoothManager manager = (BluetoothManager) this.activity.getSystemService(Context.BLUETOOTH_SERVICE);
        // Try-with-resources closes the socket whether connect and write succeed or throw.
        try (BluetoothSocket socket = manager.getAdapter().getRemoteDevice(this.address)
                .createRfcommSocketToServiceRecord(SERIAL_PORT)) {
            // connect blocks until the link is up or throws an IOException.
            socket.connect();
            socket.getOutputStream().write(this.bytes);
            // The flush comes before success, so the reply is only answered once the bytes have
            // been handed on.
            socket.getOutputStream().flush();
            this.reply.success(null);
        } catch (IOException e) {
            // An IOException from connect, write, flush or close gives CONNECT_FAILED; if close
            // throws after success, this error is ignored because the reply keeps its first
            // answer.
            this.reply.error("CONNECT_FAILED", "The paired printer could not be reached", null);
        }
    }
}
