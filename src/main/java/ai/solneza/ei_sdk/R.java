package ai.solneza.ei_sdk;

public final class R {
    private R() {
    }
}
