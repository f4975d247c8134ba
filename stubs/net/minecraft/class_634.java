// Stand-in for Minecraft's client network handler: prints each action bar.
package net.minecraft;

public class class_634 {
    public void method_34076(class_5894 packet) {
        System.out.println(packet.comp_2279().getString());
    }
}
