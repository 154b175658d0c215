package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a REST service interface and its endpoints. */
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ServiceMarker {
}
