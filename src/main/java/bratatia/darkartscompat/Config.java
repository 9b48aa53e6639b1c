/*
 * Loads the mod's JSON settings from darkartscompat.json in the config directory into the shared
 * DarkArtsCompat.DarkConfig. When reading fails, it writes a file of defaults and calls itself
 * again to read that file back.
 */
package bratatia.darkartscompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Scanner;

public class Config {
     private static final Gson gson = new Gson();

     public static void LoadConfig(){
          Path conf = DarkArtsCompat.CONFIG_DIR.resolve("darkartscompat.json");
          File configFile = conf.toFile();
          String fileRaw = "";
          // Start reading
          try (Scanner Reader = new Scanner(configFile)) {
               while (Reader.hasNextLine()) {
                    // Each line is joined back with a trailing newline, so a file holding "{" then
                    // "}" reaches Gson as "{\n}\n".
                    fileRaw += Reader.nextLine() + "\n";
               }
               try {
                    // An empty file reads as null; the defaults are used then.
                    DarkArtsCompat.DarkConfig = Objects.requireNonNullElse(gson.fromJson(fileRaw, ConfigData.class), new ConfigData());
                    DarkArtsCompat.DarkLogger.info("Config loaded!");
               } catch (JsonSyntaxException e) {
                    DarkArtsCompat.DarkLogger.error("Cannot read config! file may be corrupt? : "+e.toString());
               }
          } catch (Exception e) {
               DarkArtsCompat.DarkLogger.info("Cannot find config! Creating default!");
               try {
                    configFile.createNewFile();
                    try (FileWriter writer = new FileWriter(configFile)) {
                         writer.write(gson.toJson(new ConfigData()));
                         // Closing before the recursive LoadConfig call lets the new Scanner read
                         // the JSON just written.
                         writer.close();
                         LoadConfig();
                    } catch (Exception ex) {
                         DarkArtsCompat.DarkLogger.error("Cannot make config! check file permissions?");
                    }
               } catch (IOException ex) {
                    DarkArtsCompat.DarkLogger.error("Cannot make config! check file permissions?");
               }
          }
     }
}
