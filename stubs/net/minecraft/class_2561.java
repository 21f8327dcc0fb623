// Stand-in: Text.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;

public class class_2561 {
  private final String key;

  private class_2561(String key) { this.key = key; }
  public static class_2561 method_43471(String key) { return new class_2561(key); }

  // English words from assets/NAMESPACE/lang/en_us.json on the class path, else the key.
  public String method_10851() {
    // Always English here; the game uses the selected language.
    var in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
    JsonElement words = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get(key);
    return words == null ? key : words.getAsString();
  }
}
