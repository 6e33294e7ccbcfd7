package io.github.valdedor;

import lombok.NonNull;

/**
 * The {@code Body} is the base implementation of {@link Bodyable} that lets a body occupy an {@link Areable}.
 * A {@code Body} subclass may either reuse its base implementation or extend it as an abstract subclass.
 */
public class Body implements Bodyable
{
    /**
     * The {@link Areable} that is currently occupied by the body.
     */
    @NonNull
    private Areable areable;

    /**
     * Construct a {@link Body} with an {@link Areable} it wants to initially occupy.
     *
     * @param areable the {@link Areable} to occupy
     * @throws IllegalArgumentException if the area has no place left
     */
    public Body(@NonNull Area areable)
    {
        if(areable.refuses(this))
            throw new IllegalArgumentException("areable has no place left");
        // Assigned before adding so the area's occupyArea callback sees the same area and does
        // nothing.
        this.areable = areable;
        this.updateOccupiedArea();
    }

    @Override
    public void occupyArea(@NonNull Areable areaToOccupy)
    {
        if(areaToOccupy != this.areable && !(areaToOccupy instanceof Area area && area.refuses(this)))
        {
            // Leave the old area first; the later add calls back occupyArea, which returns early
            // because the field already changed.
            this.areable.removeOccupantBody(this);
            this.areable = areaToOccupy;
            this.updateOccupiedArea();
            this.finishAreaOccupation();
        }
    }

    /**
     * This method is called last when a {@link Body} occupies an area.
     */
    protected void finishAreaOccupation()
    {
    }

    private void updateOccupiedArea()
    {
        this.areable.addOccupantBody(this);
    }
}
