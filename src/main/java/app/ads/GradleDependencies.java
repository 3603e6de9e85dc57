package app.ads;

public class GradleDependencies {
    /**
     * The app's dependencies, one group:artifact:version a line. The maker's base library is the
     * stand-in in stubs/.
     */
    public static final String[] dependencyLines = {
            "androidx.fragment:fragment:1.3.6",
            "androidx.constraintlayout:constraintlayout:1.1.3",
            "com.jakewharton:butterknife:10.2.3",
            "org.greenrobot:eventbus:3.2.0",
            "com.blankj:utilcodex:1.31.1",
            "com.liulishuo.filedownloader:library:1.7.7",
            "com.bafenyi.zh:bafenyilib:stand-in"
    };
}
