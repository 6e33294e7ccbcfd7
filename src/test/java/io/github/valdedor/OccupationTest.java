/*
 * Tests how areas admit, refuse, pull in and release bodies under a place limit, and when a body's
 * finishAreaOccupation hook runs after a move. Counter stands in for an occupant that only records
 * notifications, and Mover for a Body that records finished moves. The admits helper probes for
 * room by offering the area a fresh Counter.
 */
package io.github.valdedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class OccupationTest
{
    // Counts the occupyArea calls that an area makes on its occupants each time one joins.
    static class Counter implements Bodyable
    {
        int calls;

        @Override
        public void occupyArea(Areable areaToOccupy)
        {
            this.calls++;
        }
    }

    static class Mover extends Body
    {
        int finishes;

        Mover(Area area)
        {
            super(area);
        }

        @Override
        protected void finishAreaOccupation()
        {
            this.finishes++;
        }
    }

    /**
     * This is not a pure probe: an admitted Counter keeps its place, so each true result uses one
     * place up, which is why a limit of 2 answers true, true, then false.
     */
    private static boolean admits(Area area)
    {
        Counter counter = new Counter();
        area.addOccupantBody(counter);
        return counter.calls > 0;
    }

    @Test
    void bodyOccupiesTheAreaOfItsConstructor()
    {
        Area area = new Area(1);
        new Body(area);
        // The body built above filled the only place, so the probe is refused and a further Body
        // constructor throws.
        assertFalse(admits(area));
        assertThrows(IllegalArgumentException.class, () -> new Body(area), "no place left");
    }

    @Test
    void areaAdmitsBodiesByItsLimit()
    {
        Area unlimited = new Area();
        Counter counter = new Counter();
        unlimited.addOccupantBody(counter);
        unlimited.addOccupantBody(counter);
        assertEquals(1, counter.calls, "no body twice");
        assertTrue(admits(unlimited) && admits(unlimited));
        assertFalse(admits(new Area(0)));
        Area two = new Area(2);
        assertTrue(admits(two) && admits(two));
        assertFalse(admits(two));
    }

    @Test
    void occupyAreaLeavesTheOldAreaJoinsTheNewAndFinishesLast()
    {
        Area from = new Area(1);
        Area to = new Area();
        Counter watcher = new Counter();
        to.addOccupantBody(watcher);
        int[] watcherCallsAtFinish = new int[1];
        // The override calls super so finishes keeps counting, then snapshots watcher's count,
        // which is 2 only if mover joined to, notifying watcher, before finishing.
        Mover mover = new Mover(from)
        {
            @Override
            protected void finishAreaOccupation()
            {
                super.finishAreaOccupation();
                watcherCallsAtFinish[0] = watcher.calls;
            }
        };

        mover.occupyArea(new Area(0));
        assertFalse(admits(from), "refused, so still in its area");
        mover.occupyArea(to);
        // A second move to the area it already occupies finishes nothing, so finishes stays 1.
        mover.occupyArea(to);

        assertEquals(1, mover.finishes);
        assertEquals(2, watcherCallsAtFinish[0], "joined before finishing");
        // Room in from shows that mover left it when it moved to to.
        assertTrue(admits(from));
    }

    @Test
    void areaPullsInABodyFromAnotherArea()
    {
        Area from = new Area(1);
        Area to = new Area(1);
        Mover mover = new Mover(from);
        // Adding from the target side also takes the body out of its old area and runs its finish
        // hook once.
        to.addOccupantBody(mover);
        assertEquals(1, mover.finishes);
        assertFalse(admits(to));
        assertTrue(admits(from));
    }

    @Test
    void removeOccupantBodyFreesAPlace()
    {
        Area area = new Area(1);
        area.removeOccupantBody(new Body(area));
        assertTrue(admits(area));
    }

    @Test
    void loweringTheLimitEvictsNoOneAndBlocksAdds()
    {
        Area area = new Area(2);
        area.addOccupantBody(new Counter());
        area.addOccupantBody(new Counter());
        area.takeBodyableLimit(1);
        assertEquals(1, area.giveBodyableLimit());
        assertFalse(admits(area));
        // Both Counters are still inside, so raising the limit back to 2 leaves the area full; had
        // one been evicted, the probe would succeed.
        area.takeBodyableLimit(2);
        assertFalse(admits(area), "lowering the limit evicted no one");
    }

    private static void assertThrowsNaming(String parameter, Executable call)
    {
        assertEquals(parameter + " is marked non-null but is null",
            assertThrows(NullPointerException.class, call).getMessage());
    }

    @Test
    void nullArgumentsThrowNamingTheParameter()
    {
        Area area = new Area();
        Body body = new Body(area);
        assertThrowsNaming("bodyable", () -> area.addOccupantBody(null));
        assertThrowsNaming("occupantBodyToRemove", () -> area.removeOccupantBody(null));
        assertThrowsNaming("areaToOccupy", () -> body.occupyArea(null));
        assertThrowsNaming("areable", () -> new Body(null));
    }
}
