/*
 * Hooks Camera Overhaul's CameraSystem.onCameraUpdate just before it calls updateContext. While
 * riding, the hook zeroes the camera offset, and it cancels the rest of the update when the ride's
 * string matches an entry in the config blacklist. Two per-instance flags cache that check for the
 * current ride and are reset whenever the context reports no riding.
 */
package bratatia.darkartscompat.client.mixin;

import mirsario.cameraoverhaul.CameraContext;
import mirsario.cameraoverhaul.CameraSystem;
import mirsario.cameraoverhaul.utilities.Transform;

import bratatia.darkartscompat.DarkArtsCompat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.joml.Vector3d;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(CameraSystem.class)
abstract class CameraUpdateMixin {
    @Shadow @Final private Transform offsetTransform;
    @Unique private Boolean BlacklistedVehicle = false;
    private Boolean VehicleChecked = false;
    @Inject(method = "onCameraUpdate",
            at = @At(value = "INVOKE", target = "Lmirsario/cameraoverhaul/CameraSystem;updateContext(Lmirsario/cameraoverhaul/CameraContext;D)V"),
            cancellable = true)
    private void updateContextCancel(CameraContext context, double deltaTime, CallbackInfo ci){
        if (context.isRiding){
            // Offsets are cleared on every riding update before any check, so even an update that
            // goes on starts from zero.
            this.offsetTransform.position = new Vector3d(0D,0D,0D);
            this.offsetTransform.eulerRot = new Vector3d(0D,0D,0D);
            // With field_1724 null there is nothing to compare, so the update is cancelled and
            // both flags are left as they are.
            if (class_310.method_1551().field_1724 == null) {
                ci.cancel();
                return;
            }
            if (DarkArtsCompat.DarkConfig.Debug) {
                DarkArtsCompat.DarkLogger.info(String.join(", ", DarkArtsCompat.DarkConfig.cameraOverhaulBlacklist) + "  :  " + class_310.method_1551().field_1724.method_5854().method_5864().toString()+" : " + BlacklistedVehicle + VehicleChecked);
            }
            // Once a ride is marked blacklisted, every later update cancels without repeating the
            // lookup.
            if (BlacklistedVehicle){
                ci.cancel();
            }else if (!VehicleChecked){
                // The lookup runs once per ride: every entry is compared with the string from
                // method_5854().method_5864(). A match does not cancel this update; cancelling
                // starts on the next riding update.
                for (int i = 0; i < DarkArtsCompat.DarkConfig.cameraOverhaulBlacklist.length; i++){
                    if (DarkArtsCompat.DarkConfig.cameraOverhaulBlacklist[i].equals(class_310.method_1551().field_1724.method_5854().method_5864().toString())){
                        BlacklistedVehicle = true;
                        if (DarkArtsCompat.DarkConfig.Debug){
                            DarkArtsCompat.DarkLogger.info("Blacklisted Vehicle!");
                        }
                    }
                }
                VehicleChecked = true;
            }
        } else {
            // Leaving the ride clears both flags, so the next ride is checked afresh.
            BlacklistedVehicle = false;
            VehicleChecked = false;
        }
    }
}
