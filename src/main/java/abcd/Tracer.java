/*
 * Copies two system properties into a registered class's static switches and prints trace lines to
 * standard error for that class. register reads the properties only at the moment it is called, so
 * a later change to a property needs another register. All enter variants funnel into
 * enterWithArgs and all fail and exception variants into failWithArgs, so those two methods alone
 * fix the line formats.
 */
package abcd;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Switches tracing on for the classes that register here, and writes one line to standard error
 * for each method entered and each throwable leaving a method while their switches are on.
 */
public final class Tracer {
    private Tracer() {
    }

    /**
     * Sets the class's static entry switches from the system property abcd.trace.entry and its
     * error switches from abcd.trace.error.
     */
    public static void register(Class<?> clazz) {
        // Boolean.getBoolean gives true only for the text true in any case; an unset or other
        // value gives false and switches the flags off.
        boolean entry = Boolean.getBoolean("abcd.trace.entry");
        boolean error = Boolean.getBoolean("abcd.trace.error");
        try {
            // Only fields this class declares are scanned, not inherited ones, and setBoolean with
            // a null target needs each flag to be a static, accessible, non-final boolean.
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(EntryFlag.class) || field.isAnnotationPresent(EntryTraceFlag.class)) {
                    field.setBoolean(null, entry);
                } else if (field.isAnnotationPresent(ErrorFlag.class) || field.isAnnotationPresent(ExceptionTraceFlag.class)) {
                    field.setBoolean(null, error);
                }
            }
        } catch (IllegalAccessException e) {
            // Registration stops at the first inaccessible flag, and fields set before it keep
            // their new values.
            throw new IllegalStateException(e);
        }
    }

    public static void registerClass(Class<?> clazz) {
        register(clazz);
    }

    public static void enterWithArgs(long id, Object object, Object... args) {
        // deepToString prints nested arrays by content, so a String[] argument shows as [a, b],
        // and a call with no arguments prints [].
        System.err.println("enter " + id + " " + object + " " + Arrays.deepToString(args));
    }

    public static void enter(long id, Object object) {
        enterWithArgs(id, object);
    }

    public static void enterWithArg(long id, Object object, Object arg) {
        enterWithArgs(id, object, arg);
    }

    public static void enterWithBoolean(long id, Object object, boolean arg) {
        enterWithArgs(id, object, arg);
    }

    public static void enterWithTwoArgs(long id, Object object, Object arg1, Object arg2) {
        enterWithArgs(id, object, arg1, arg2);
    }

    public static void enterWithFourArgs(long id, Object object, Object arg1, Object arg2, Object arg3, Object arg4) {
        enterWithArgs(id, object, arg1, arg2, arg3, arg4);
    }

    public static void enterWithArray(long id, Object object, Object[] args) {
        // An Object[] given where Object... is expected becomes the argument array itself, so its
        // elements print as the list instead of one level deeper.
        enterWithArgs(id, object, args);
    }

    public static void failWithArgs(Throwable thrown, long id, Object object, Object... args) {
        System.err.println("fail " + id + " " + object + " " + Arrays.deepToString(args) + " " + thrown);
    }

    public static void fail(Throwable thrown, long id, Object object) {
        failWithArgs(thrown, id, object);
    }

    public static void failWithArg(Throwable thrown, long id, Object object, Object arg) {
        failWithArgs(thrown, id, object, arg);
    }

    public static void failWithArray(Throwable thrown, long id, Object object, Object[] args) {
        failWithArgs(thrown, id, object, args);
    }

    public static void exception(Throwable thrown, long id, Object object) {
        fail(thrown, id, object);
    }

    public static void exceptionWithArg(Throwable thrown, long id, Object object, Object arg) {
        failWithArg(thrown, id, object, arg);
    }

    public static void exceptionWithTwoArgs(Throwable thrown, long id, Object object, Object arg1, Object arg2) {
        failWithArgs(thrown, id, object, arg1, arg2);
    }

    public static void exceptionWithFourArgs(Throwable thrown, long id, Object object, Object arg1, Object arg2, Object arg3, Object arg4) {
        failWithArgs(thrown, id, object, arg1, arg2, arg3, arg4);
    }
}
