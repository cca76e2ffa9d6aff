/*
 * The app's start: registers the four channel handlers by name, runs printer tasks off the main
 * thread and lists the attached USB printers.
 */
package com.dawaay.dawaay_pos;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppMethodChannelHandler;
import unnamed.MethodHandler;
import unnamed.MethodReply;
import unnamed.MethodRequest;
import unnamed.ValuePair;

/**
 * Channel names are matched by exact string in send; handlers exist only after onCreate has run.
 */
public class MainActivity extends Activity {
    /**
     * A LinkedHashMap keeps the channels in the order they were registered.
     */
    public final Map<String, MethodHandler> channels = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; the activity fails to start without it.
        super.onCreate(savedInstanceState);
        // All four channels share one handler class, told apart by the second argument, 0 to 3.
        this.channels.put("com.example.pos/device", new AppMethodChannelHandler(this, 0));
        this.channels.put("com.example.pos/bluetooth", new AppMethodChannelHandler(this, 1));
        this.channels.put("com.example.pos/app", new AppMethodChannelHandler(this, 2));
        this.channels.put("com.example.pos/usb", new AppMethodChannelHandler(this, 3));
    }

    /** Sends a method call to the handler of a channel, which answers the reply now or later. */
    public final void send(String channel, MethodRequest call, MethodReply reply) {
        MethodHandler handler = this.channels.get(channel);
        // A channel name that was never registered is answered notImplemented right away.
        if (handler == null) {
            reply.notImplemented();
        } else {
            // The handler may answer the reply at once or later from another thread.
            handler.onMethodCall(call, reply);
        }
    }

    /**
     * Each call starts a new thread, so printer I/O stays off the caller's thread; the task
     * answers the reply itself when it succeeds.
     */
    public final void runPrinterTask(MethodReply reply, Runnable task) {
        new Thread(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                // A RuntimeException thrown by the task becomes PRINTER_ERROR; String.valueOf
                // turns a missing message into the text "null".
                reply.error("PRINTER_ERROR", String.valueOf(e.getMessage()), null);
            }
        }).start();
    }

    /** Each attached device with a printer interface and its bulk OUT endpoint. */
    public final List<ValuePair> usbPrinters() {
        List<ValuePair> printers = new ArrayList<>();
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // Without a USB service the answer is an empty list.
        if (usbManager == null) {
            return printers;
        }
        // Each device adds at most one entry, because break found leaves the interface loop at the
        // first match.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            found:
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                // The class test sits in the loop condition, so interfaces of other classes run no
                // endpoint iterations at all.
                for (int e = 0; usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER
                        && e < usbInterface.getEndpointCount(); e++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                    // Only an endpoint that is both bulk and OUT qualifies; an IN endpoint such as
                    // 0x81 is passed over.
                    if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                            && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        // The pair holds the device first and then the interface/endpoint pair,
                        // which is the shape UsbPrintTask reads from its endpoints field.
                        printers.add(new ValuePair(device, new ValuePair(usbInterface, endpoint)));
                        break found;
                    }
                }
            }
        }
        return printers;
    }
}
