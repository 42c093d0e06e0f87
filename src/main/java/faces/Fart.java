package faces;

/**
 * Sprite that spins, rises, wobbles and calls the listener when its 3.5 fade-out modifier
 * finishes.
 */
public class Fart extends g0.c_2 {
    public interface Listener {
        public void onFinished(Fart trigger);
    }

    protected s.a_2 gauge;

    public Fart(float x, float y, z0.b_2 config, float size, final Listener listener) {
        super(x, y, config);

        final Fart trigger = this;

        o0(gauge = new s.a_2(this));
        // Spins at 100 and accelerates at -20 on y.
        gauge.setAngularVelocity(100);
        gauge.setAccelerationY(-20);

        t0(size);

        // Scale values scale with size: size 40 gives 20 and 80.
        G(new y.l_2(3, size * 0.5f, size * 2));
        G(new y.g_2(3.5f, new y.h_2.a_2() {
            @Override
            public void b(k1.e_2 entity, x.b_2 item) {
            }

            @Override
            public void a(k1.e_2 entity, x.b_2 item) {
                // listener is called directly here, so it must be non-null.
                listener.onFinished(trigger);
            }
        }));
    }

    public s.a_2 L0() {
        return gauge;
    }
}
