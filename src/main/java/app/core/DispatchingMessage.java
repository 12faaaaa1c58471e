package app.core;

// A message base whose dispatch takes messages of the base's own type M.
public abstract class DispatchingMessage<M extends LiteMessage> extends LiteMessage {
    public abstract Object dispatch(int method, M message);

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(int method, LiteMessage message) {
        return dispatch(method, (M) message);
    }
}
