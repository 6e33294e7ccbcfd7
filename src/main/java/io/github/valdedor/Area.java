/*
 * Keeps a list of bodies capped by a limit, where a negative limit means no cap. Adding a body
 * that is not yet listed and fits also asks every occupant to occupy this area, so the body's own
 * record follows the list.
 */
package io.github.valdedor;

import java.util.ArrayList;

import lombok.NonNull;

public class Area implements Areable
{
    @NonNull
    private final ArrayList<Bodyable> bodyables = new ArrayList<>();

    private int bodyableLimit;

    public Area(int bodyableLimit)
    {
        this.bodyableLimit = bodyableLimit;
    }

    public Area()
    {
        this(-1);
    }

    @Override
    public final void addOccupantBody(@NonNull Bodyable bodyable)
    {
        if(this.isOccupyable(bodyable))
        {
            this.bodyables.add(bodyable);
            // For a Body, occupants already pointing here do nothing, while the new one leaves its
            // previous area.
            this.updateOccupantBodies();
        }
    }

    private boolean isOccupyable(@NonNull Bodyable bodyable)
    {
        return !this.bodyables.contains(bodyable) && this.isOccupyable();
    }

    //true if bodyable limit is negative or if occupants are less than limit
    private boolean isOccupyable()
    {
        return this.bodyableLimit < 0 || this.bodyables.size() < this.bodyableLimit;
    }

    //true if the bodyable is no occupant and the limit leaves no place for it
    boolean refuses(@NonNull Bodyable bodyable)
    {
        // With limit 2 and two other occupants, a third body is refused, but a listed occupant
        // never is.
        return !this.bodyables.contains(bodyable) && !this.isOccupyable();
    }

    private void updateOccupantBodies()
    {
        for(Bodyable body : this.bodyables)
            body.occupyArea(this);
    }

    @Override
    public final void removeOccupantBody(@NonNull Bodyable occupantBodyToRemove)
    {
        this.bodyables.remove(occupantBodyToRemove);
    }

    public void takeBodyableLimit(int bodyableLimitToTake)
    {
        // Lowering the limit evicts no current occupants and only blocks later additions.
        if(this.bodyableLimit != bodyableLimitToTake)
            this.bodyableLimit = bodyableLimitToTake;
    }

    public int giveBodyableLimit()
    {
        return this.bodyableLimit;
    }
}
