/*
 * Two-way mapping between Priority values and the integers 0, 1 and 2, built once in a static
 * block. The reverse SparseArray is derived from the forward HashMap, so the two always agree.
 */
package priority;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import app.compose.util.ComposeUtilsKt;

import callbacks.Preconditions2;

import com.google.protobuf.o2_2;

import java.util.HashMap;

import scheduling.Priority;

public abstract class PriorityMapping {
  public static final HashMap<Priority, Integer> valueByPriority;

  public static final SparseArray<Priority> priorityByValue;
    static {
      valueByPriority = new HashMap<>();
      valueByPriority.put(
          Priority.DEFAULT,
          0);
      valueByPriority.put(
          Priority.VERY_LOW,
          1);
      valueByPriority.put(
          Priority.HIGHEST,
          2);

      priorityByValue = new SparseArray<>();

      // HashMap key order is unspecified, but SparseArray.append falls back to a sorted insert
      // when a key is not larger than the last one.
      for (Priority priority : valueByPriority.keySet()) {
        priorityByValue.append(valueByPriority.get(priority), priority);
      }
    }

  public static int toValue(Priority priority) {
    Integer value = valueByPriority.get(priority);

    if (value != null) {
      return value;
    }

      // A Priority missing from the map is reported through o2_2.l and then encoded as 0, the same
      // value as DEFAULT.
      o2_2.l(priority, "PriorityMapping is missing known Priority value ");
    return 0;
  }

  @Nullable
  public static Priority fromValue(int value) {
    Priority priority = priorityByValue.get(value);

    if (priority != null) {
      return priority;
    }

    Preconditions2.fail(ComposeUtilsKt.concatInt(value, "Unknown Priority for value "));

    return null;
  }
}
