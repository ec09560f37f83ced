// Stands in for ORMLite's @DatabaseField under its obfuscated name: marks a plain column; f.k.a.b.j_2 reads it.
package f.k.a.d;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface e_2 {
}
