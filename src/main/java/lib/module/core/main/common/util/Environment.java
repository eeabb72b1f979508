package lib.module.core.main.common.util;

public final class Environment {
    public static final Environment instance = new Environment();
}
