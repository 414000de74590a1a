import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step: SmartRefreshLayout (io.github.scwang90) and grantor are compiled against the old support library; this
 * points their classes at the androidx twins, as Gradle's jetifier does. Usage: Jetify <folder of .class files>...
 */
public class Jetify {

    /**
     * The first matching prefix wins, so a class entry must come before the package entry it falls
     * under: ActivityCompat is listed ahead of "android/support/v4/app/", which would otherwise
     * send it to androidx/fragment/app/ActivityCompat.
     */
    private static final String[][] MAP = {
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/PermissionChecker", "androidx/core/content/PermissionChecker"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    if (name.startsWith(m[0])) {
                        // The rest of the name is kept, so
                        // "android/support/v7/widget/RecyclerView$Adapter" becomes
                        // "androidx/recyclerview/widget/RecyclerView$Adapter".
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        for (String folder : args) {
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(Paths.get(folder))) {
                // The paths are collected first, so the walk is closed before any file is
                // rewritten.
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                // With flags 0, no frames or stack sizes are recomputed. Only names change, so the
                // existing ones stay valid and no classes need loading.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, remapper), 0);
                // Each file is overwritten in place. A second run changes nothing, since mapped
                // names no longer start with android/support.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
