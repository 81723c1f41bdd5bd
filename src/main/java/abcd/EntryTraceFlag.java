package abcd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a static boolean that {@link Tracer#register} sets from the system property abcd.trace.entry.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EntryTraceFlag {
}
