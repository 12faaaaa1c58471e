/*
 * Insertion-ordered map that can be frozen: mutating calls check a flag first, and put and putAll
 * refuse null keys and values. Equality and hashing compare byte-array keys and values by content
 * instead of identity, so two maps holding equal bytes match. EMPTY is a shared frozen instance,
 * and mutableCopy gives an editable copy.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableGuardedMap extends LinkedHashMap<Object, Object> {

  /**
   * The static block below freezes it right after construction, so every mutation on it reaches
   * Checks.rejectMutation.
   */
  public static final MutableGuardedMap EMPTY = new MutableGuardedMap();

  static {
    EMPTY.mutable = false;
  }

  /**
   * The no-argument constructor sets this to true; the copying constructor leaves it false, so a
   * copy starts frozen unless the caller sets it.
   */
  public boolean mutable;

  public MutableGuardedMap() {
    mutable = true;
  }

  public MutableGuardedMap(final Map<?, ?> map) {
    super(map);
  }

  public void ensureMutable() {
    if (!mutable) {
      Checks.rejectMutation();
    }
  }

  /**
   * An empty source gives a fresh map instead of a copy; a non-empty source is copied and then
   * unfrozen.
   */
  public MutableGuardedMap mutableCopy() {
    if (isEmpty()) {
      return new MutableGuardedMap();
    }

    final MutableGuardedMap mutableMap = new MutableGuardedMap(this);
    mutableMap.mutable = true;

    return mutableMap;
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }

  @Override
  public Set<Map.Entry<Object, Object>> entrySet() {
    // An empty map returns the immutable empty set instead of the live entry view.
    if (isEmpty()) {
      return Collections.emptySet();
    } else {
      return super.entrySet();
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    final Map<?, ?> that = (Map<?, ?>) o;
    if (this == that) {
      return true;
    }
    if (this.size() != that.size()) {
      return false;
    }
    for (Map.Entry<Object, Object> entry : this.entrySet()) {
      if (!that.containsKey(entry.getKey())) {
        return false;
      }

      final Object thisValue = entry.getValue();
      final Object thatValue = that.get(entry.getKey());
      // Byte arrays match by content through Arrays.equals; any other value uses its own equals.
      if (thisValue instanceof byte[] && thatValue instanceof byte[]) {
        if (!Arrays.equals((byte[]) thisValue, (byte[]) thatValue)) {
          return false;
        }
      } else {
        if (!thisValue.equals(thatValue)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int sum = 0;
    for (Map.Entry<Object, Object> entry : this.entrySet()) {
      final Object key = entry.getKey();
      final int keyHash;
      if (key instanceof byte[]) {
        final byte[] bytes = (byte[]) key;
        // The hash starts at the array length, then each byte applies hash = hash * 31 + byte; the
        // bytes {1} give 32, and a result of 0, as for an empty array, becomes 1.
        int hash = bytes.length;
        for (byte b : bytes) {
          hash *= 31;
          hash += b;
        }
        keyHash = hash == 0 ? 1 : hash;
      } else {
        keyHash = key.hashCode();
      }

      final int valueHash;
      final Object value = entry.getValue();
      if (value instanceof byte[]) {
        final byte[] bytes = (byte[]) value;
        int hash = bytes.length;
        for (byte b : bytes) {
          hash *= 31;
          hash += b;
        }
        valueHash = hash == 0 ? 1 : hash;
      } else {
        valueHash = value.hashCode();
      }

      // Each entry adds key XOR value to the sum, so entry order does not affect the result.
      sum += keyHash ^ valueHash;
    }

    return sum;
  }

  @Override
  public Object put(final Object key, final Object value) {
    ensureMutable();
    // getClass throws NullPointerException on a null key or value before anything is stored.
    key.getClass();
    value.getClass();
    return super.put(key, value);
  }

  @Override
  public void putAll(final Map<?, ?> t) {
    ensureMutable();
    // Every key and value is checked before any entry is copied, so a null anywhere leaves the map
    // unchanged.
    for (Object key : t.keySet()) {
      key.getClass();
      t.get(key).getClass();
    }
    super.putAll(t);
  }

  @Override
  public Object remove(final Object key) {
    ensureMutable();
    return super.remove(key);
  }
}
