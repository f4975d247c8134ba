// Example doing the game's part: Fabric Loader, Mod Menu and Mixin.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.ListOption;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_5894;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ExampleClient {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint.getAsString())).onInitializeClient();
        }
        if (args.length > 0) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray("modmenu")) {
                ModMenuApi api = (ModMenuApi) create(entrypoint.getAsString());
                // Mod Menu passes the screen that opens the config screen as parent; this example
                // passes null.
                YetAnotherConfigLib.Screen screen = (YetAnotherConfigLib.Screen) api.getModConfigScreenFactory().create(null);
                ((ListOption<String>) screen.options.get(0)).requestSet(List.of(args));
                screen.save();
            }
        }

        List<Method> handlers = new ArrayList<>();
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement mixin : mixins.getAsJsonArray("client")) {
                for (Method method : Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    if (inject != null && List.of(inject.method()).contains("method_34076")) {
                        method.setAccessible(true);
                        handlers.add(method);
                    }
                }
            }
        }

        class_634 networkHandler = new class_634();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            class_5894 packet = new class_5894(class_2561.method_43470(line));
            CallbackInfo ci = new CallbackInfo("method_34076", true);
            for (Method handler : handlers) {
                // Real Mixin weaves each handler into the target class's code; here every matching
                // mixin method is instead called reflectively on a new instance of the mixin
                // class, before the target runs, whatever injection point the annotation names.
                handler.invoke(create(handler.getDeclaringClass().getName()), packet, ci);
            }
            if (!ci.isCancelled()) {
                networkHandler.method_34076(packet);
            }
        }
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(ExampleClient.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }
}
