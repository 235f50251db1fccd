package paystandin;

/** The tests' switch of the payment stand-in: the one way to have it answer paid. */
public final class TestPayments {
    public static void setPaid(boolean paid) {
        PayStandIn.paid = paid;
    }
}
