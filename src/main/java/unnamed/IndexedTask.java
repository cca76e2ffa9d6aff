/*
 * A printer task; kind 4 answers the bonded Bluetooth printers as name/address maps.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.dawaay.dawaay_pos.MainActivity;

import java.util.ArrayList;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final MethodReply reply;

    public IndexedTask(int kind, MainActivity activity, MethodReply reply) {
        this.kind = kind;
        this.activity = activity;
        this.reply = reply;
    }

    @Override
    public final void run() {
        // The adapter comes from the system Bluetooth service on each run.
        BluetoothManager manager = (BluetoothManager) this.activity.getSystemService(Context.BLUETOOTH_SERVICE);
        ArrayList list = new ArrayList<>();
        // Each bonded device becomes an ordered map with "name" first and "address" second.
        for (BluetoothDevice device : manager.getAdapter().getBondedDevices()) {
            list.add(MapHelpers.mapOf(new ValuePair[]{
                    new ValuePair("name", device.getName()), new ValuePair("address", device.getAddress())}));
        }
        // The reply is always answered with success, and the list is empty when no device is
        // bonded.
        this.reply.success(list);
    }
}
