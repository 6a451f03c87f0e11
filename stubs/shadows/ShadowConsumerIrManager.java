/*
 * Stand-in for the phone's IR emitter, a device Robolectric does not have: a shadow of
 * ConsumerIrManager, named in robolectric.properties, that keeps and prints what is transmitted.
 */
package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public int carrierFrequency;
    public int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        this.carrierFrequency = carrierFrequency;
        this.pattern = pattern;
        System.out.println("IR " + carrierFrequency + " Hz: " + Arrays.toString(pattern));
    }
}
