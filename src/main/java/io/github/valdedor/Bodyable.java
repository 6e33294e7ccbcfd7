package io.github.valdedor;

import lombok.NonNull;

/**
 * {@code Bodyable} is the base interface for all body implementations which occupy {@link Areable}s.
 * The <code>occupyArea</code> method must be implemented by every subclass.
 *
 * @see Areable
 */
public interface Bodyable
{
    /**
     * Occupy the given {@link Areable}.
     *
     * @param areaToOccupy the {@link Areable} that the body wants to occupy
     */
    void occupyArea(@NonNull Areable areaToOccupy);
}
