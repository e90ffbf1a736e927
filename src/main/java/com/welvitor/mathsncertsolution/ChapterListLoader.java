/*
 * Fills a caller-supplied list of ChapterModel entries for one of sixteen chapters, each chapter
 * having its own method. Each method appends a fixed set of entries whose two leading text values
 * come from LongFormatter.toText applied to long constants. It then walks the whole list, writing
 * a dotted position number and one chapter-wide title into each entry, and in every method but
 * fillChapter1 a value array read from AppConfig. The loader holds no state of its own, so all
 * results live in the passed list and in whatever AppConfig returns.
 */
package com.welvitor.mathsncertsolution;

import app.format.LongFormatter;

import com.welvitor.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/**
 * Stateless holder for the sixteen fill methods; none of them reads or writes a field, so calls
 * can come in any order and each affects only the list it is handed.
 */
public final class ChapterListLoader
{
    /**
     * Single shared instance; because the class keeps no state, every caller using it sees the
     * same behaviour as any other.
     */
    public static final ChapterListLoader INSTANCE = new ChapterListLoader();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ChapterListLoader() {}

    /**
     * Appends seven entries and then numbers and titles them. It differs from the other fifteen
     * methods in two ways: AppConfig.getAppTagValues() goes into the constructor rather than
     * through setVideosArray after construction, and the constructor gets 8188 where the others
     * pass 16380. A null list fails with NullPointerException at the first add, before anything is
     * built.
     */
    public final void fillChapter1(ArrayList<ChapterModel> list)
    {
        // Only the first two constructor arguments carry text, each from LongFormatter.toText on
        // its own constant; AppConfig.getAppTagValues() is called anew for each of the seven
        // entries.
        list.add(new ChapterModel(LongFormatter.toText(-271888186986168L),
                LongFormatter.toText(-271901071888056L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));

        list.add(new ChapterModel(LongFormatter.toText(-272008446070456L),
                LongFormatter.toText(-272227489402552L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));

        list.add(new ChapterModel(LongFormatter.toText(-272197424631480L),
                LongFormatter.toText(-272347748486840L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));

        list.add(new ChapterModel(LongFormatter.toText(-272317683715768L),
                LongFormatter.toText(-272536727047864L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));

        list.add(new ChapterModel(LongFormatter.toText(-272644101230264L),
                LongFormatter.toText(-272656986132152L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));

        list.add(new ChapterModel(LongFormatter.toText(-270565337059000L),
                LongFormatter.toText(-270509502484152L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));

        list.add(new ChapterModel(LongFormatter.toText(-270754315620024L),
                LongFormatter.toText(-270844509933240L), null, false, false, false, null, null, false, null, 0, 0, 0, AppConfig.INSTANCE.getAppTagValues(), 8188, null));


        // Number every entry of the list and give it the shared title
        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        // The range from 0 to list.size() - 1 is inclusive and spans the whole list, not just the
        // seven entries added above. Any entries the caller left in the list are therefore
        // renumbered and retitled too.
        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Position text is the 1-based index plus a dot: i = 0 gives "1." and i = 6 gives
            // "7.". If the list was empty on entry, the seven new entries read "1." to "7.". If it
            // already held two, the new ones read "3." to "9.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            // The same title constant is decoded once per entry and written to every entry,
            // replacing any title an entry already had.
            list.get(i).setTitlename(LongFormatter.toText(-270814445162168L));
        }
    }

    /**
     * Appends four entries with a null tag argument, then numbers, titles and attaches the primary
     * value array to each. On an empty list the entries come out as "1." to "4.".
     */
    public final void fillChapter2(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-265480095780536L),
                LongFormatter.toText(-265402786369208L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-265639009570488L),
                LongFormatter.toText(-265596059897528L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-265677664276152L),
                LongFormatter.toText(-265909592510136L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-265870937804472L),
                LongFormatter.toText(-265978311986872L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        // Iteration runs over the full list after the adds, so the list is never empty here and
        // the range always holds at least one index.
        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Index 3 yields "4.", the last label when the call started with an empty list.
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-264015511932600L));

            // The value array is set after construction, once per entry, by calling
            // AppConfig.getPrimaryValues() inside the loop.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getPrimaryValues());
        }
    }

    /**
     * Appends five entries, then gives each a number, this method's title and AppConfig's
     * secondary value array.
     */
    public final void fillChapter3(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-263895252848312L),
                LongFormatter.toText(-264092821343928L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-264071346507448L),
                LongFormatter.toText(-264268915003064L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-264367699250872L),
                LongFormatter.toText(-264324749577912L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-264543792910008L),
                LongFormatter.toText(-264500843237048L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-264599627484856L),
                LongFormatter.toText(-264844440620728L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        // Covers every index in the list, so the caller must pass a list holding only this
        // chapter's entries if the labels are to start at "1.".
        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // With five new entries on an empty list, the labels run "1." through "5.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-264943224868536L));

            // Secondary values replace whatever value array an entry held, including entries left
            // in the list before the call.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getSecondaryValues());
        }
    }

    /**
     * Appends four entries and pairs them with AppConfig's tertiary value array after numbering
     * and titling.
     */
    public final void fillChapter4(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-264960404737720L),
                LongFormatter.toText(-264883095326392L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262800036187832L),
                LongFormatter.toText(-262997604683448L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262958949977784L),
                LongFormatter.toText(-263190878211768L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-263272482590392L),
                LongFormatter.toText(-263259597688504L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Index i becomes the text of i + 1 followed by a dot, so index 2 gives "3.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-263341202067128L));

            // Tertiary values are read from AppConfig on each pass rather than once before the
            // loop.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getTertiaryValues());
        }
    }

    /**
     * Appends three entries, one of the two smallest sets besides fillChapter11, and links each to
     * AppConfig's quaternary value array.
     */
    public final void fillChapter5(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-263564540366520L),
                LongFormatter.toText(-263590310170296L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-263689094418104L),
                LongFormatter.toText(-263611785006776L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-263865188077240L),
                LongFormatter.toText(-261756359134904L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // On an empty starting list the three labels are "1.", "2." and "3.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-261734884298424L));

            // Quaternary values go onto every entry the loop reaches, which is the whole list.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getQuaternaryValues());
        }
    }

    /**
     * Appends six entries, the second-largest set after fillChapter1, and attaches AppConfig's
     * quinary value array to each.
     */
    public final void fillChapter6(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-261958222597816L),
                LongFormatter.toText(-261880913186488L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262065596780216L),
                LongFormatter.toText(-262022647107256L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262121431355064L),
                LongFormatter.toText(-262147201158840L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262263165275832L),
                LongFormatter.toText(-262460733771448L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262387719327416L),
                LongFormatter.toText(-262585287823032L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-262563812986552L),
                LongFormatter.toText(-262671187168952L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Index 5, the last new entry on an empty list, receives "6.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-260656847507128L));

            // Quinary values are fetched from AppConfig once per entry.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getQuinaryValues());
        }
    }

    /**
     * Appends four entries, then numbers, titles and links each to AppConfig's senary value array.
     */
    public final void fillChapter7(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-260605307899576L),
                LongFormatter.toText(-260631077703352L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-260729861951160L),
                LongFormatter.toText(-260961790185144L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-260871595871928L),
                LongFormatter.toText(-261069164367544L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-261064869400248L),
                LongFormatter.toText(-261155063713464L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // From an empty list the four labels are "1." to "4.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-261356927176376L));

            // Senary values overwrite the value array on every entry in the list.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getSenaryValues());
        }
    }

    /**
     * Appends four entries and attaches AppConfig's septenary value array during the numbering
     * pass.
     */
    public final void fillChapter8(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-261305387568824L),
                LongFormatter.toText(-261502956064440L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-261412761751224L),
                LongFormatter.toText(-261644689985208L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-261606035279544L),
                LongFormatter.toText(-259570220781240L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-259548745944760L),
                LongFormatter.toText(-259656120127160L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // The label comes from string concatenation, so index 3 gives the two-character text
            // "4.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-259840803720888L));

            // Septenary values are read inside the loop, one call per entry.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getSeptenaryValues());
        }
    }

    /**
     * Appends four entries, then numbers them, applies this method's single title and attaches
     * AppConfig's octonary value array.
     */
    public final void fillChapter9(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-270969063984824L),
                LongFormatter.toText(-270913229409976L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-271158042545848L),
                LongFormatter.toText(-271033488494264L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-271278301630136L),
                LongFormatter.toText(-271222467055288L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-271329841237688L),
                LongFormatter.toText(-271523114766008L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Labels follow list position, not the order of the constants above, though the two
            // agree when the list starts empty.
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-271493049994936L));

            // Octonary values replace any existing value array on each entry.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getOctonaryValues());
        }
    }

    /**
     * Appends five entries and gives each AppConfig's nonary value array along with its number and
     * title.
     */
    public final void fillChapter10(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-269517365038776L),
                LongFormatter.toText(-269392810987192L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-269637624123064L),
                LongFormatter.toText(-269581789548216L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-269689163730616L),
                LongFormatter.toText(-269702048632504L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-269809422814904L),
                LongFormatter.toText(-270028466147000L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-269998401375928L),
                LongFormatter.toText(-270088595689144L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // From an empty list the final entry, at index 4, is labelled "5.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-270333408825016L));

            // Nonary values are fetched once per loop pass.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getNonaryValues());
        }
    }

    /**
     * Appends only one entry, the smallest set of all, and then runs the same numbering loop.
     */
    public final void fillChapter11(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-270213149740728L),
                LongFormatter.toText(-270432193072824L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        // With an empty starting list the range is 0 to 0, so the loop runs exactly once. With
        // earlier entries present it also runs over those.
        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // The lone new entry on an empty list is labelled "1.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-270402128301752L));

            // Decimal values from AppConfig become this entry's value array.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getDecimalValues());
        }
    }

    /**
     * Appends four entries and links each to AppConfig's undecimal value array.
     */
    public final void fillChapter12(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-268357723868856L),
                LongFormatter.toText(-268301889294008L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-268546702429880L),
                LongFormatter.toText(-268422148378296L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-268666961514168L),
                LongFormatter.toText(-268611126939320L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-268718501121720L),
                LongFormatter.toText(-268911774650040L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Index 0 yields "1." and index 3 yields "4." on an empty starting list.
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-268881709878968L));

            // Undecimal values are set per entry inside the loop.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getUndecimalValues());
        }
    }

    /**
     * Appends four entries, then numbers, titles and attaches AppConfig's duodecimal value array
     * to each.
     */
    public final void fillChapter13(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-269105048178360L),
                LongFormatter.toText(-268980494126776L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-269225307262648L),
                LongFormatter.toText(-269169472687800L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-269276846870200L),
                LongFormatter.toText(-269289731772088L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-267198082698936L),
                LongFormatter.toText(-267425715965624L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Labels depend only on position, so a list that already held entries shifts the new
            // labels upward.
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-267533090148024L));

            // Duodecimal values overwrite each entry's value array.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getDuodecimalValues());
        }
    }

    /**
     * Appends five entries and assigns AppConfig's tridecimal value array to every entry in the
     * list.
     */
    public final void fillChapter14(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-267481550540472L),
                LongFormatter.toText(-267494435442360L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-267601809624760L),
                LongFormatter.toText(-267820852956856L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-267790788185784L),
                LongFormatter.toText(-267941112041144L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-267911047270072L),
                LongFormatter.toText(-268130090602168L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-268237464784568L),
                LongFormatter.toText(-268155860405944L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Five entries on an empty list give labels "1." through "5.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-266201650286264L));

            // Tridecimal values are fetched from AppConfig for each entry in turn.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getTridecimalValues());
        }
    }

    /**
     * Appends three entries and links each to AppConfig's quattuordecimal value array.
     */
    public final void fillChapter15(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-266150110678712L),
                LongFormatter.toText(-266300434534072L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-266270369763000L),
                LongFormatter.toText(-266489413095096L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-266596787277496L),
                LongFormatter.toText(-266549542637240L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // Index 2, the last of three on an empty list, receives "3.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-266656916819640L));

            // Quattuordecimal values replace any value array already present.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getQuattuordecimalValues());
        }
    }

    /**
     * Appends five entries, numbers them, titles them and attaches AppConfig's quindecimal value
     * array, following the same two-phase pattern of adding and then walking the list.
     */
    public final void fillChapter16(ArrayList<ChapterModel> list)
    {
        list.add(new ChapterModel(LongFormatter.toText(-266674096688824L),
                LongFormatter.toText(-266893140020920L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-267000514203320L),
                LongFormatter.toText(-267013399105208L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-267120773287608L),
                LongFormatter.toText(-267064938712760L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-265110728593080L),
                LongFormatter.toText(-264986174541496L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

        list.add(new ChapterModel(LongFormatter.toText(-265230987677368L),
                LongFormatter.toText(-265355541728952L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));


        IntIterator iterator = ((new IntRange(0, list.size() - 1)).iterator());

        while (iterator.hasNext())
        {
            int i = iterator.nextInt();

            // On an empty starting list the labels run "1." to "5.".
            list.get(i).setChapterno("" + (i + 1) + ".");

            list.get(i).setTitlename(LongFormatter.toText(-265325476957880L));

            // Quindecimal values are fetched once per entry and set on every entry the loop
            // visits.
            list.get(i).setVideosArray(AppConfig.INSTANCE.getQuindecimalValues());
        }
    }
}
