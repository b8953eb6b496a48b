package kz.pelnera.android.umag.base.tools;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * Используется для событий, которые должны обрабатываться только один раз.
 *
 */
public class Event<T> {

    boolean hasBeenHandled = false;
    private final T content;

    static public <T> Event<T> handledEvent(T t) {
        Event<T> event = new Event<>(t);
        // Created already handled, so observers never deliver it; only peekContent returns its
        // content.
        event.hasBeenHandled = true;
        return event;
    }

    public Event(T content) {
        this.content = content;
    }

    /**
     * Обрабатывает событие. Затем помечает его как обработанное и больше не создает событие.
     */
    @Nullable
    public T handle() {
        // Every call after the first returns null, so null here does not mean the content was
        // null.
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    /**
     * @return True, если событие уже обработано
     */
    public boolean hasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * Возвращает содержимое, даже если оно уже обработано
     */
    public T peekContent() {
        return content;
    }


    public boolean isHandled() {
        return hasBeenHandled;
    }

    public interface EventObserver<T> extends Observer<Event<T>> {
        @Override
        default void onChanged(Event<T> tEvent) {
            // Only the first observer to see an event receives its content; later ones skip it.
            if (!tEvent.hasBeenHandled) {
                onEventUnhandledContent(tEvent.handle());
            }
        }

        void onEventUnhandledContent(T content);
    }

    public interface NullableEventObserver<T> extends Observer<Event<T>> {
        @Override
        default void onChanged(Event<T> tEvent) {
            if (!tEvent.isHandled())
                onEventUnhandledContent(tEvent.handle());
        }

        void onEventUnhandledContent(T content);
    }
}
