// Stand-in: NbtCompound.
package net.minecraft;

public class class_2487 extends java.util.HashMap<String, Object> {
  public void method_10582(String key, String value) { put(key, value); }
  public void method_10556(String key, boolean value) { put(key, value); }
  public void method_10548(String key, float value) { put(key, value); }
  public String method_10558(String key) { return get(key) instanceof String value ? value : ""; }
  public boolean method_10577(String key) { return get(key) instanceof Boolean value && value; }
  /**
   * Only stored floats read back; the game converts any number.
   */
  public float method_10583(String key) { return get(key) instanceof Float value ? value : 0; }
  public boolean method_10545(String key) { return containsKey(key); }
}
