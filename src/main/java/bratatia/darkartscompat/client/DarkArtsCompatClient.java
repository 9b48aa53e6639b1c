/*
 * Client entry point whose initialization does nothing; the annotation limits it to the client
 * environment.
 */
package bratatia.darkartscompat.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DarkArtsCompatClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
