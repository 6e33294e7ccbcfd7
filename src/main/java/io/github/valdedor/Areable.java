package io.github.valdedor;

import lombok.NonNull;

/**
 * {@code Areable} is the base interface for all occupyable spaces.
 * Every area may have {@link Bodyable}s that occupy it.
 * The <code>addOccupantBody</code> and
 * <code>removeOccupantBody</code> methods must be implemented by every subclass.
 *
 * @see Bodyable
 */
public interface Areable
{
    /**
     * Add a {@link Bodyable} that wants to occupy this area.
     *
     * @param occupantBodyToAdd the {@link Bodyable} that wants to occupy the area
     */
    void addOccupantBody(@NonNull Bodyable occupantBodyToAdd);

    /**
     * Remove a {@link Bodyable} that was occupying this area.
     *
     * @param occupantBodyToRemove the current {@code Body} occupying the area
     */
    void removeOccupantBody(@NonNull Bodyable occupantBodyToRemove);
}
