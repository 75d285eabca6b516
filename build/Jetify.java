// Build step: SmartRefreshLayout's AARs are compiled against the old Support Library; this points
// their class references at the AndroidX names (what Gradle's Jetifier does). Usage: Jetify DIR...
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Pairs of old prefix and new prefix, in the slash-separated internal form. map() takes the
     * first pair whose old prefix matches, so a single-class entry must stay above any package
     * entry that would also match it, as ViewPager does above android/support/v4/view/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // The matched prefix is swapped and the rest is kept. For example,
                    // android/support/v4/view/ViewCompat becomes androidx/core/view/ViewCompat,
                    // and ViewPager$OnPageChangeListener keeps its $ suffix under
                    // androidx/viewpager/widget/.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        for (String dir : args) {
            List<Path> files;
            try (var walk = Files.walk(Paths.get(dir))) {
                // Files.walk descends into subdirectories. The list is collected inside the try
                // block, so the directory stream is closed before any file is rewritten.
                files = walk.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : files) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // Each class file is overwritten in place. A second run changes nothing, because
                // no androidx name starts with an old prefix.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
