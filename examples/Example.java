/*
 * Builds one unlimited area and one single-place area, then moves a walker into the single area.
 * It shows a second walker turned away while the single area is full, and taken once its limit is
 * raised to two. It ends by passing null to occupyArea. Each printed boolean checks a move against
 * the walker's own move counter.
 */
import io.github.valdedor.Area;
import io.github.valdedor.Body;

/**
 * {@code Example} moves bodies between an unlimited {@link Area} and one with a limit of one occupant.
 */
public class Example
{
    public static void main(String[] args)
    {
        Area open = new Area();
        Area single = new Area(1);
        Walker first = new Walker("first", open);
        Walker second = new Walker("second", open);

        first.occupyArea(single);
        System.out.println("first moved into the single area: " + (first.moves == 1));

        // The single area already holds first, so this add is expected to leave second where it
        // is.
        single.addOccupantBody(second);
        System.out.println("full single area took second: " + (second.moves == 1));

        single.takeBodyableLimit(2);
        single.addOccupantBody(second);
        System.out.println("single area limit: " + single.giveBodyableLimit()
            + ", took second: " + (second.moves == 1));

        try
        {
            first.occupyArea(null);
        }
        catch(NullPointerException exception)
        {
            System.out.println("occupyArea(null): " + exception.getMessage());
        }
    }

    /**
     * A {@link Body} that counts and prints its moves.
     */
    static class Walker extends Body
    {
        private final String name;

        private int moves;

        Walker(String name, Area area)
        {
            super(area);
            this.name = name;
        }

        @Override
        protected void finishAreaOccupation()
        {
            this.moves++;
            System.out.println(this.name + " finished move " + this.moves);
        }
    }
}
