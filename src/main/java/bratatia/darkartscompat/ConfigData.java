package bratatia.darkartscompat;

public class ConfigData {
    /**
     * Entries are matched by exact string equality against the ridden entity type's toString.
     */
    public String[] cameraOverhaulBlacklist = {"entity.bewitchment.juniper_broom", "entity.bewitchment.cypress_broom", "entity.bewitchment.elder_broom", "entity.bewitchment.dragons_blood_broom", "entity.besmirchment.final_broom"};
    /**
     * Primitive, so a config with "Debug": null keeps false.
     */
    public boolean Debug = false;
}
