/*
 * Supplies fixed sets of English study phrases grouped by topic: each of the 25 getters empties
 * one shared ArrayList, appends a new PhraseModel for every hard-coded string in a fixed order and
 * hands back that same list. Because all getters write into the single phrases field, only the
 * most recently requested category exists on an instance at any time, and a reference kept from an
 * earlier call now shows whatever the latest getter loaded. Nothing is read from storage or
 * cached, so each call rebuilds its entries from literals. The position of a text within its
 * category is set only by the order of the add calls.
 */
package app.support;

import com.ixvoro.languagelearning.db.models.PhraseModel;

import java.util.ArrayList;

/**
 * Declared final, so no subclass can replace a getter. Each instance owns its own list, so two
 * PhraseLibrary objects can hold different categories at the same moment, while callers sharing
 * one instance overwrite each other's results. ArrayList has no synchronization of its own, so
 * getters on one instance must not run from two threads at once, or clear and add calls from
 * different categories can interleave.
 */
public final class PhraseLibrary {

    // Shared list: every getter clears it, refills it and returns this same instance
    public final ArrayList<PhraseModel> phrases = new ArrayList<>();

    /**
     * Does no work: the field initializer has already made an empty list, so on a fresh instance
     * reading phrases directly gives size() 0 until some getter fills it.
     */
    public PhraseLibrary(){ }


    /*
    * Main Categories in the App
    * */

    //Shopping Phrases
    public ArrayList<PhraseModel> getShoppingPhrases(){
        // Clearing first is what keeps categories apart. Without it, calling this after
        // getTransportPhrases would leave the 36 transport entries at indices 0 to 35, with the
        // shopping texts appended behind them for a size of 68. clear() drops the element
        // references but keeps the grown backing array, so a refill after a larger category adds
        // without resizing.
        phrases.clear();

        // Every add builds a new PhraseModel from one string, so each call to this getter creates
        // 32 fresh objects rather than reusing those from the previous call.
        phrases.add(new PhraseModel("Where's a shopping center?"));
        phrases.add(new PhraseModel("When does it open?"));
        phrases.add(new PhraseModel("When does it close?"));
        phrases.add(new PhraseModel("I'd like to buy..."));
        phrases.add(new PhraseModel("May i try it on?"));
        phrases.add(new PhraseModel("It doesn't fit"));
        phrases.add(new PhraseModel("Do you have this in smaller size?"));
        phrases.add(new PhraseModel("Do you have this in big size?"));
        phrases.add(new PhraseModel("Do you have another color?"));
        phrases.add(new PhraseModel("I want to buy this"));
        phrases.add(new PhraseModel("How much is it?"));
        phrases.add(new PhraseModel("I am just looking"));
        phrases.add(new PhraseModel("Can i have a receipt please?"));
        phrases.add(new PhraseModel("Where is a handmade goods shop?"));
        phrases.add(new PhraseModel("Is there a duty free shop?"));
        phrases.add(new PhraseModel("Where can i find...?"));
        phrases.add(new PhraseModel("This is very beautiful"));
        phrases.add(new PhraseModel("I like it"));
        phrases.add(new PhraseModel("I would like to return this."));
        phrases.add(new PhraseModel("Is it real lather?"));
        phrases.add(new PhraseModel("Can you give a discount?"));
        phrases.add(new PhraseModel("Where can i find toothpaste?"));
        phrases.add(new PhraseModel("How much for half a kilo?"));
        phrases.add(new PhraseModel("I like this shirt. May i try it on?"));
        phrases.add(new PhraseModel("How much is that mountain bike?"));
        phrases.add(new PhraseModel("What is that jacket made of?"));
        phrases.add(new PhraseModel("Where is shopping center?"));
        // This text and the next four repeat the texts at indices 1 to 5, so indices 27 to 31 hold
        // equal strings as separate PhraseModel objects. Nothing here removes repeats, so a search
        // by text finds two positions.
        phrases.add(new PhraseModel("When does it open?"));
        phrases.add(new PhraseModel("When does it close?"));
        phrases.add(new PhraseModel("I'd like to buy..."));
        phrases.add(new PhraseModel("May i try it on?"));
        phrases.add(new PhraseModel("It doesn't fit"));

        // This returns the field itself, not a copy. A caller that adds, removes or sorts changes
        // the list that every getter shares, until the next getter clears it. After this call
        // size() is 32.
        return phrases;
    }


    //Transport Phrases
    public ArrayList<PhraseModel> getTransportPhrases(){
        // If a caller is iterating a list returned by any getter and calls this method inside the
        // loop, the clear and adds change the list under the iterator. ArrayList's fail-fast
        // iterator then throws ConcurrentModificationException on its next step. Copy the result
        // first if a loop body may request another category.
        phrases.clear();

        phrases.add(new PhraseModel("Where is the train station?"));
        phrases.add(new PhraseModel("I want to do to the train station."));
        phrases.add(new PhraseModel("How can i get there?"));
        phrases.add(new PhraseModel("Where are you?"));
        phrases.add(new PhraseModel("I am at..."));
        phrases.add(new PhraseModel("What is the name of this place?"));
        phrases.add(new PhraseModel("Where is the nearest bus stop?"));
        phrases.add(new PhraseModel("Where is the nearest train station?"));
        phrases.add(new PhraseModel("What is the name of this station?"));
        phrases.add(new PhraseModel("Where should i transfer?"));
        phrases.add(new PhraseModel("How long does it take?"));
        phrases.add(new PhraseModel("It takes about..."));
        phrases.add(new PhraseModel("Where can i buy a ticket?"));
        // Texts ending in "..." are stored as literal characters. Nothing in this class fills in
        // the blank, so the trailing dots are part of the entry exactly as written.
        phrases.add(new PhraseModel("I want to buy a ticket to ..."));
        phrases.add(new PhraseModel("How much is the ticket?"));
        phrases.add(new PhraseModel("The ticket costs..."));
        phrases.add(new PhraseModel("Does the bus have air condition?"));
        phrases.add(new PhraseModel("Does the bus have a toilet?"));
        phrases.add(new PhraseModel("Does the train leave?"));
        phrases.add(new PhraseModel("Please take me to..."));
        phrases.add(new PhraseModel("Please stop here."));
        phrases.add(new PhraseModel("Please use the meter."));
        phrases.add(new PhraseModel("Where is rest room?"));
        phrases.add(new PhraseModel("Where are we?"));
        phrases.add(new PhraseModel("Where should we go?"));
        phrases.add(new PhraseModel("Where is cafeteria?"));
        phrases.add(new PhraseModel("The shop is just in front of the train station"));
        phrases.add(new PhraseModel("Fasten your seat belt, Please"));
        phrases.add(new PhraseModel("The brakes stopped working"));
        phrases.add(new PhraseModel("Don't exceed the speed limit"));
        phrases.add(new PhraseModel("Can i park my car here?"));
        phrases.add(new PhraseModel("Could you show me the way to the bus stop?"));
        phrases.add(new PhraseModel("The bus hasn't come yet."));
        phrases.add(new PhraseModel("The train leaves in ten minutes"));
        phrases.add(new PhraseModel("Will the train leave on time?"));
        phrases.add(new PhraseModel("The last train has already gone."));

        // Returns 36 entries. A list that a caller got earlier from getShoppingPhrases is this
        // same object, so its size() now also reads 36 and its index 0 is the first transport
        // text.
        return phrases;
    }


    //Time phrases
    public ArrayList<PhraseModel> getDateAndTimePhrases(){
        // The space before the dot does not change the call; this is the same clear step that
        // begins every getter.
        phrases .clear();

        // Days run from Monday at index 0 to Sunday at index 6. Weekday and Weekend follow at
        // indices 7 and 8, so the months start at index 9.
        phrases.add(new PhraseModel("Monday"));
        phrases.add(new PhraseModel("Tuesday"));
        phrases.add(new PhraseModel("Wednesday"));
        phrases.add(new PhraseModel("Thursday"));
        phrases.add(new PhraseModel("Friday"));
        phrases.add(new PhraseModel("Saturday"));
        phrases.add(new PhraseModel("Sunday"));
        phrases.add(new PhraseModel("Weekday"));
        phrases.add(new PhraseModel("Weekend"));
        // Months sit at index m + 8 for month number m from 1 to 12. For example, March is m = 3,
        // giving index 11, and December is m = 12, giving index 20. Adding a line before this
        // block shifts every one of these positions.
        phrases.add(new PhraseModel("January"));
        phrases.add(new PhraseModel("February"));
        phrases.add(new PhraseModel("March"));
        phrases.add(new PhraseModel("April"));
        phrases.add(new PhraseModel("May"));
        phrases.add(new PhraseModel("June"));
        phrases.add(new PhraseModel("July"));
        phrases.add(new PhraseModel("August"));
        phrases.add(new PhraseModel("September"));
        phrases.add(new PhraseModel("October"));
        phrases.add(new PhraseModel("November"));
        phrases.add(new PhraseModel("December"));
        // Parts of the day and units of time fill indices 21 to 30, from Morning through O'Clock.
        phrases.add(new PhraseModel("Morning"));
        phrases.add(new PhraseModel("Noon"));
        phrases.add(new PhraseModel("Afternoon"));
        phrases.add(new PhraseModel("Night"));
        phrases.add(new PhraseModel("Midnight"));
        phrases.add(new PhraseModel("Day"));
        phrases.add(new PhraseModel("Hour"));
        phrases.add(new PhraseModel("Minute"));
        phrases.add(new PhraseModel("Seconds"));
        phrases.add(new PhraseModel("O'Clock"));
        // From here on the entries are whole questions and sentences, at indices 31 to 42.
        phrases.add(new PhraseModel("What time is it?"));
        phrases.add(new PhraseModel("What day is today?"));
        phrases.add(new PhraseModel("What is the date today?"));
        phrases.add(new PhraseModel("What time do you get up?"));
        phrases.add(new PhraseModel("What time does the bus leave?"));
        phrases.add(new PhraseModel("When will the plane arrive?"));
        phrases.add(new PhraseModel("What is your birthday?"));
        phrases.add(new PhraseModel("I got up early as usual."));
        phrases.add(new PhraseModel("What time do you go home?"));
        phrases.add(new PhraseModel("I have Class tomorrow"));
        phrases.add(new PhraseModel("Can you tell me the time?"));
        phrases.add(new PhraseModel("It's Monday today."));

        // Returns 43 entries: 7 days, 2 week terms, 12 months, 10 time words and 12 sentences, in
        // that order.
        return phrases;
    }


    //Hotel Phrases
    public ArrayList<PhraseModel> getHotelPhrases(){
        phrases.clear();

        // Entries run roughly in booking order: finding and reserving a room, then asking about
        // the stay, then sentences about breakfast and cancelling. The code imposes no grouping
        // beyond the add order.
        phrases.add(new PhraseModel("Can you recommend a hotel?"));
        phrases.add(new PhraseModel("I'd like to make reservation"));
        phrases.add(new PhraseModel("Are there rooms available?"));
        phrases.add(new PhraseModel("Can i have a look?"));
        phrases.add(new PhraseModel("Is internet included?"));
        phrases.add(new PhraseModel("Is breakfast included?"));
        phrases.add(new PhraseModel("Is the hotel located near the center?"));
        phrases.add(new PhraseModel("Where can i find the laundry?"));
        phrases.add(new PhraseModel("Do you have a safe?"));
        phrases.add(new PhraseModel("How can i get to the hotel?"));
        phrases.add(new PhraseModel("How much does the room cost?"));
        phrases.add(new PhraseModel("I'd like to stay for....nights"));
        phrases.add(new PhraseModel("I want a single room"));
        phrases.add(new PhraseModel("I want a double room"));
        phrases.add(new PhraseModel("I have a reservation"));
        phrases.add(new PhraseModel("I will arrive at ... "));
        phrases.add(new PhraseModel("I will leave at....."));
        phrases.add(new PhraseModel("I forgot the room key"));
        phrases.add(new PhraseModel("Can i leave my luggage here?"));
        phrases.add(new PhraseModel("How long is it from the hotel to the airport?"));
        phrases.add(new PhraseModel("Do you have a baby bed?"));
        phrases.add(new PhraseModel("I would like to reserve a single room"));
        phrases.add(new PhraseModel("Could you bring my breakfast to room 305?"));
        phrases.add(new PhraseModel("We've just finished breakfast"));
        phrases.add(new PhraseModel("I canceled my hotel reservation"));
        phrases.add(new PhraseModel("I would like a hotel reservation"));

        // Returns 26 entries. The count matches getFamilyPhrases, but the two lists are never held
        // at once on one instance, because the second call clears the first.
        return phrases;
    }

    //conversation
    public ArrayList<PhraseModel> getConversationPhrases(){
        phrases.clear();

        // Unlike the vocabulary categories, every entry here is a full sentence or set phrase,
        // from index 0 to index 30.
        phrases.add(new PhraseModel("You could've done it"));
        phrases.add(new PhraseModel("Do you know the meaning of this word?"));
        phrases.add(new PhraseModel("I wonder what this phrase means"));
        phrases.add(new PhraseModel("That is not true"));
        phrases.add(new PhraseModel("There are no problems"));
        phrases.add(new PhraseModel("I am able to speak"));
        phrases.add(new PhraseModel("I worry about him"));
        phrases.add(new PhraseModel("Where should i wait for you?"));
        phrases.add(new PhraseModel("I will wait."));
        phrases.add(new PhraseModel("You should tell the truth"));
        phrases.add(new PhraseModel("I have to got to the restroom"));
        phrases.add(new PhraseModel("Have a nice weekend"));
        phrases.add(new PhraseModel("Can i use your dictionary?"));
        phrases.add(new PhraseModel("Yes, here you are"));
        phrases.add(new PhraseModel("What do you do on sundays"));
        phrases.add(new PhraseModel("See you then"));
        phrases.add(new PhraseModel("I am not crazy"));
        phrases.add(new PhraseModel("It is too late"));
        phrases.add(new PhraseModel("Yes. I think so, too"));
        phrases.add(new PhraseModel("Yes. That's right"));
        phrases.add(new PhraseModel("This is the end"));
        phrases.add(new PhraseModel("There is not toilet paper"));
        phrases.add(new PhraseModel("It's now my turn"));
        phrases.add(new PhraseModel("How do you say....?"));
        phrases.add(new PhraseModel("May i ask a few questions?"));
        phrases.add(new PhraseModel("I have a facebook account"));
        phrases.add(new PhraseModel("i'm really sorry"));
        phrases.add(new PhraseModel("No, Thank you"));
        phrases.add(new PhraseModel("Happy new year"));
        phrases.add(new PhraseModel("Merry Christmas"));
        phrases.add(new PhraseModel("Happy birthday"));

        // Returns 31 entries. The last three are greetings for occasions, at indices 28 to 30.
        return phrases;
    }


    //Work Phrases
    public ArrayList<PhraseModel> getWorkPhrases(){
        phrases.clear();

        phrases.add(new PhraseModel("I have to go back to the office"));
        phrases.add(new PhraseModel("You don't have to work so hard"));
        phrases.add(new PhraseModel("Let's continue the discussion"));
        phrases.add(new PhraseModel("I found the work very interesting"));
        // The same text is added by getOccupationPhrases at index 34. The two calls create
        // separate PhraseModel objects, and since the field is cleared between categories, both
        // never appear in the list together.
        phrases.add(new PhraseModel("I need to go to work"));
        phrases.add(new PhraseModel("Whose idea was it?"));
        phrases.add(new PhraseModel("Do you get along with your boss?"));
        phrases.add(new PhraseModel("I look forward to hearing your thoughts on this matter"));
        phrases.add(new PhraseModel("That sounds interesting"));
        phrases.add(new PhraseModel("Take you time. There's no hurry"));
        phrases.add(new PhraseModel("Tomorrow i won't be here"));
        phrases.add(new PhraseModel("That doesn't make sense"));
        phrases.add(new PhraseModel("I send you an email"));

        // Returns 13 entries, the same count as getQuestionWords.
        return phrases;
    }

    //Banking Phrases
    public ArrayList<PhraseModel> getBankingPhrases(){
        phrases.clear();

        // Opening and closing questions come first at indices 0 and 1, followed by cash, exchange
        // and receipt requests.
        phrases.add(new PhraseModel("What time does the bank open?"));
        phrases.add(new PhraseModel("What time does the bank close?"));
        phrases.add(new PhraseModel("I'd like to buy traveler's checks"));
        phrases.add(new PhraseModel("I'd like to withdraw money"));
        phrases.add(new PhraseModel("Where is ATM?"));
        phrases.add(new PhraseModel("I want to exchange money"));
        phrases.add(new PhraseModel("What is the exchange rate today?"));
        phrases.add(new PhraseModel("I'd like to exchange $1000"));
        phrases.add(new PhraseModel("How much is the withdrawal fee?"));
        phrases.add(new PhraseModel("How much can i change?"));
        phrases.add(new PhraseModel("Where is exchange counter?"));
        phrases.add(new PhraseModel("Do you have small change?"));
        phrases.add(new PhraseModel("I'm missing some change"));
        phrases.add(new PhraseModel("I'd like receipt please"));

        // Returns 14 entries.
        return phrases;
    }

    //Tourist Phrases
    public ArrayList<PhraseModel> getTouristPhrases(){
        phrases.clear();

        // Index 0 uses "the tourist center", while a later, differently worded entry omits "the".
        // Both strings are kept as written, so a match on exact text treats them as different.
        phrases.add(new PhraseModel("Where is the tourist center?"));
        phrases.add(new PhraseModel("When does the tourist center open?"));
        phrases.add(new PhraseModel("When does the tourist center close?"));
        phrases.add(new PhraseModel("Can i get a free map?"));
        phrases.add(new PhraseModel("Where can i find a gift shop?"));
        phrases.add(new PhraseModel("What places should i visit?"));
        phrases.add(new PhraseModel("What should i be aware of?"));
        phrases.add(new PhraseModel("What am i not allowed to  do here?"));
        phrases.add(new PhraseModel("How long does it take to go there?"));
        phrases.add(new PhraseModel("Can i take photos here?"));
        phrases.add(new PhraseModel("How much is the entrance ticket?"));
        phrases.add(new PhraseModel("I want to go to the national museum"));
        phrases.add(new PhraseModel("Where is the most popular museum?"));
        phrases.add(new PhraseModel("I want to take a city tour"));
        phrases.add(new PhraseModel("Where can i buy a city tour ticket?"));
        phrases.add(new PhraseModel("Could you take a photo for me?"));
        phrases.add(new PhraseModel("Where is post office?"));
        phrases.add(new PhraseModel("Where is the most beautiful beach?"));
        phrases.add(new PhraseModel("I would like to book a trip"));
        phrases.add(new PhraseModel("I would like to have a map"));
        phrases.add(new PhraseModel("I would like to do a one day trip"));
        phrases.add(new PhraseModel("What trip do you recommend?"));
        phrases.add(new PhraseModel("Is there a park near here?"));
        phrases.add(new PhraseModel("Do you have a map?"));
        phrases.add(new PhraseModel("Where is tourist center?"));
        // This text and the next four repeat the texts at indices 1 to 5, so indices 25 to 29 hold
        // equal strings in separate objects. The list is returned with these repeats in place.
        phrases.add(new PhraseModel("When does the tourist center open?"));
        phrases.add(new PhraseModel("When does the tourist center close?"));
        phrases.add(new PhraseModel("Can i get a free map?"));
        phrases.add(new PhraseModel("Where can i find a gift shop?"));
        phrases.add(new PhraseModel("What places should i visit?"));

        // Returns 30 entries, of which 25 distinct texts plus the five repeats described above.
        return phrases;
    }

    //Introduction Phrases
    public ArrayList<PhraseModel> getIntroductionPhrases(){
        phrases.clear();

        // In the first twelve entries, each question at an even index is followed by its answer or
        // answer template at the next odd index, for example 0 and 1 for asking and giving a name.
        // Only the add order keeps that pairing, so inserting a single line breaks the alternation
        // for everything after it.
        phrases.add(new PhraseModel("What's your name?"));
        phrases.add(new PhraseModel("My name is"));
        phrases.add(new PhraseModel("Where do you come from?"));
        phrases.add(new PhraseModel("I come from...."));
        phrases.add(new PhraseModel("How old are you?"));
        phrases.add(new PhraseModel("I am 25 years old"));
        phrases.add(new PhraseModel("How many siblings do you have?"));
        phrases.add(new PhraseModel("I have 2 brother's and 3 sister's"));
        phrases.add(new PhraseModel("Where do you work?"));
        phrases.add(new PhraseModel("I work at...."));
        phrases.add(new PhraseModel("Where do you study?"));
        phrases.add(new PhraseModel("I study at...."));
        phrases.add(new PhraseModel("Can i have your name card?"));
        phrases.add(new PhraseModel("Nice to meet you"));
        phrases.add(new PhraseModel("I am college student"));
        phrases.add(new PhraseModel("Are you students?"));
        phrases.add(new PhraseModel("Keep in touch"));

        // Returns 17 entries. The pairing covers indices 0 to 11, and indices 12 to 16 are
        // standalone phrases.
        return phrases;
    }

    //Greetings
    public ArrayList<PhraseModel> getGreetings(){
        phrases.clear();

        // Alternatives joined by a slash are stored as a single entry, so this text counts as one
        // item at index 0, not two.
        phrases.add(new PhraseModel("Hi/Hello!"));
        phrases.add(new PhraseModel("Good morning!"));
        phrases.add(new PhraseModel("Good afternoon!"));
        phrases.add(new PhraseModel("Good evening!"));
        phrases.add(new PhraseModel("Good night!"));
        phrases.add(new PhraseModel("How are you?"));
        phrases.add(new PhraseModel("Fine"));
        phrases.add(new PhraseModel("Thank you!"));
        phrases.add(new PhraseModel("I am sorry!"));
        phrases.add(new PhraseModel("Good bye."));
        phrases.add(new PhraseModel("Never mind."));
        phrases.add(new PhraseModel("Do you speak English?"));
        phrases.add(new PhraseModel("Do you speak German?"));
        phrases.add(new PhraseModel("I don't understand."));
        phrases.add(new PhraseModel("Please speek more slowly."));
        phrases.add(new PhraseModel("You are welcome"));
        phrases.add(new PhraseModel("Yes"));
        phrases.add(new PhraseModel("No"));
        phrases.add(new PhraseModel("Okay"));
        phrases.add(new PhraseModel("Right"));
        phrases.add(new PhraseModel("Wrong"));
        phrases.add(new PhraseModel("Excuse me"));
        phrases.add(new PhraseModel("I see"));
        phrases.add(new PhraseModel("I don't know"));
        phrases.add(new PhraseModel("No problem"));
        phrases.add(new PhraseModel("Good luck"));
        phrases.add(new PhraseModel("Take care"));
        phrases.add(new PhraseModel("Cheers"));
        phrases.add(new PhraseModel("Cute"));
        phrases.add(new PhraseModel("Beautiful"));
        phrases.add(new PhraseModel("Please"));
        phrases.add(new PhraseModel("Good night sweet dreams"));

        // Returns 32 entries: salutations and courtesy phrases first, then short one-word replies,
        // ending with a farewell at index 31.
        return phrases;
    }

    // Body parts
    public ArrayList<PhraseModel> getBodyPhrases(){
        phrases.clear();

        // Single body-part words fill indices 0 to 36, roughly in alphabetical order. The add
        // order, not sorting, decides each position.
        phrases.add(new PhraseModel("Arm"));
        phrases.add(new PhraseModel("Back"));
        phrases.add(new PhraseModel("Breast"));
        phrases.add(new PhraseModel("Cheek"));
        phrases.add(new PhraseModel("Chest"));
        phrases.add(new PhraseModel("Chin"));
        phrases.add(new PhraseModel("Ear"));
        phrases.add(new PhraseModel("Elbow"));
        phrases.add(new PhraseModel("Eye"));
        phrases.add(new PhraseModel("Face"));
        phrases.add(new PhraseModel("Finger"));
        phrases.add(new PhraseModel("Foot"));
        phrases.add(new PhraseModel("Forehead"));
        phrases.add(new PhraseModel("Hair"));
        phrases.add(new PhraseModel("Hand"));
        phrases.add(new PhraseModel("Head"));
        phrases.add(new PhraseModel("Heart"));
        phrases.add(new PhraseModel("Hips"));
        phrases.add(new PhraseModel("Knee"));
        phrases.add(new PhraseModel("Leg"));
        phrases.add(new PhraseModel("Lips"));
        phrases.add(new PhraseModel("Liver"));
        phrases.add(new PhraseModel("Lung"));
        phrases.add(new PhraseModel("Mouth"));
        phrases.add(new PhraseModel("Nail"));
        phrases.add(new PhraseModel("Navel"));
        phrases.add(new PhraseModel("Neck"));
        phrases.add(new PhraseModel("Nipples"));
        phrases.add(new PhraseModel("Nose"));
        phrases.add(new PhraseModel("Shoulder"));
        phrases.add(new PhraseModel("Skin"));
        phrases.add(new PhraseModel("Stomach"));
        phrases.add(new PhraseModel("Teeth"));
        phrases.add(new PhraseModel("Throat"));
        phrases.add(new PhraseModel("Tongue"));
        phrases.add(new PhraseModel("Waist"));
        phrases.add(new PhraseModel("Wrist"));
        // From here to the end the entries switch to a sentence about the hand followed by the
        // five finger names. The sentence sits at index 37 and the fingers at indices 38 to 42.
        phrases.add(new PhraseModel("The hand has five fingers"));
        phrases.add(new PhraseModel("The thumb"));
        phrases.add(new PhraseModel("The index finger"));
        phrases.add(new PhraseModel("The middle finger"));
        phrases.add(new PhraseModel("The ring finger"));
        phrases.add(new PhraseModel("The pinky"));

        // Returns 43 entries, the same count as getDateAndTimePhrases.
        return phrases;
    }

    // Colors
    public ArrayList<PhraseModel> getColorPhrases(){
        phrases.clear();

        // Eleven color names take indices 0 to 10.
        phrases.add(new PhraseModel("Black"));
        phrases.add(new PhraseModel("Blue"));
        phrases.add(new PhraseModel("Brown"));
        phrases.add(new PhraseModel("Grey"));
        phrases.add(new PhraseModel("Green"));
        phrases.add(new PhraseModel("Orange"));
        phrases.add(new PhraseModel("Purple"));
        phrases.add(new PhraseModel("Red"));
        phrases.add(new PhraseModel("White"));
        phrases.add(new PhraseModel("Yellow"));
        phrases.add(new PhraseModel("Pink"));
        // The only sentence in this category, at index 11.
        phrases.add(new PhraseModel("I like green"));

        // Returns 12 entries, the smallest vocabulary list apart from the two categories with 10.
        return phrases;
    }

    //Emergency Phrases
    public ArrayList<PhraseModel> getEmergencyPhrases(){
        phrases.clear();

        // The shortest cries for help come first at indices 0 and 1. Reports of loss and requests
        // for services follow, with no further grouping.
        phrases.add(new PhraseModel("Help!"));
        phrases.add(new PhraseModel("Can you help me?"));
        phrases.add(new PhraseModel("I lost my wallet"));
        phrases.add(new PhraseModel("My bag got stolen"));
        phrases.add(new PhraseModel("I lost my passport"));
        phrases.add(new PhraseModel("I want to go to the embassy"));
        phrases.add(new PhraseModel("I have some trouble"));
        phrases.add(new PhraseModel("I want a translator"));
        phrases.add(new PhraseModel("I want to go to the police office"));
        phrases.add(new PhraseModel("I dont have money"));
        phrases.add(new PhraseModel("Fire!"));
        phrases.add(new PhraseModel("Someone needs help"));
        phrases.add(new PhraseModel("I missed my flight"));
        phrases.add(new PhraseModel("My luggage is lost"));
        phrases.add(new PhraseModel("I lost my phone."));
        phrases.add(new PhraseModel("I lost the key"));
        phrases.add(new PhraseModel("Please come as soon as possible"));
        phrases.add(new PhraseModel("Is there a gas station around here?"));
        phrases.add(new PhraseModel("Please call the fire department"));

        // Returns 19 entries.
        return phrases;
    }

    //Family Phrases
    public ArrayList<PhraseModel> getFamilyPhrases(){
        phrases.clear();

        // Kinship terms fill indices 0 to 21. Formal and informal forms each get their own entry,
        // for example a separate entry for the informal word at index 2.
        phrases.add(new PhraseModel("Father"));
        phrases.add(new PhraseModel("Mother"));
        phrases.add(new PhraseModel("Dad"));
        phrases.add(new PhraseModel("Mom"));
        phrases.add(new PhraseModel("Brother"));
        phrases.add(new PhraseModel("Sister"));
        phrases.add(new PhraseModel("Son"));
        phrases.add(new PhraseModel("Daughter"));
        phrases.add(new PhraseModel("Grandfather"));
        phrases.add(new PhraseModel("Grandmother"));
        phrases.add(new PhraseModel("Granddaughter"));
        phrases.add(new PhraseModel("Grandson"));
        phrases.add(new PhraseModel("Aunt"));
        phrases.add(new PhraseModel("Uncle"));
        phrases.add(new PhraseModel("Cousin"));
        phrases.add(new PhraseModel("Nephew"));
        phrases.add(new PhraseModel("Father-in-law"));
        phrases.add(new PhraseModel("Stepfather"));
        phrases.add(new PhraseModel("Mother-in-law"));
        phrases.add(new PhraseModel("Stepmother"));
        phrases.add(new PhraseModel("Husband"));
        phrases.add(new PhraseModel("Wife"));
        // The remaining four entries, at indices 22 to 25, are sentences rather than single terms.
        phrases.add(new PhraseModel("I have a daughter"));
        phrases.add(new PhraseModel("My grandmother lives by herself"));
        phrases.add(new PhraseModel("How many sisters do you have? How many brothers?"));
        phrases.add(new PhraseModel("My father likes strong coffee."));

        // Returns 26 entries.
        return phrases;
    }


    //FeelingPhrases
    public ArrayList<PhraseModel> getFeelingPhrases(){
        phrases.clear();

        // Adjectives fill indices 0 to 35. The block is mostly alphabetical, but its second entry
        // breaks that order, so nothing may assume the list is sorted.
        phrases.add(new PhraseModel("Aggressive"));
        phrases.add(new PhraseModel("Lonely"));
        phrases.add(new PhraseModel("Anxious"));
        phrases.add(new PhraseModel("Ashamed"));
        phrases.add(new PhraseModel("Attractive"));
        phrases.add(new PhraseModel("Bad"));
        phrases.add(new PhraseModel("Brave"));
        phrases.add(new PhraseModel("Calm"));
        phrases.add(new PhraseModel("Challenging"));
        phrases.add(new PhraseModel("Cheerful"));
        phrases.add(new PhraseModel("Clever"));
        phrases.add(new PhraseModel("Confident"));
        phrases.add(new PhraseModel("Disgusting"));
        phrases.add(new PhraseModel("Encouraging"));
        phrases.add(new PhraseModel("Energetic"));
        phrases.add(new PhraseModel("Exciting"));
        phrases.add(new PhraseModel("Fearful"));
        phrases.add(new PhraseModel("Frustrated"));
        phrases.add(new PhraseModel("Hesitant"));
        phrases.add(new PhraseModel("Important"));
        phrases.add(new PhraseModel("Interesting"));
        phrases.add(new PhraseModel("Kind"));
        phrases.add(new PhraseModel("Loved"));
        phrases.add(new PhraseModel("Miserable"));
        phrases.add(new PhraseModel("Optimistic"));
        phrases.add(new PhraseModel("Peaceful"));
        phrases.add(new PhraseModel("Quiet"));
        phrases.add(new PhraseModel("Relaxed"));
        phrases.add(new PhraseModel("Sensitive"));
        phrases.add(new PhraseModel("Sorrowful"));
        phrases.add(new PhraseModel("Surprised"));
        phrases.add(new PhraseModel("Sympathetic"));
        phrases.add(new PhraseModel("Terrible"));
        phrases.add(new PhraseModel("Thankful"));
        phrases.add(new PhraseModel("Wonderful"));
        phrases.add(new PhraseModel("Considerate"));
        // Sentence templates and example sentences start here at index 36 and run to index 46. The
        // first three contain "..." placeholders that are stored literally.
        phrases.add(new PhraseModel("I feel...."));
        phrases.add(new PhraseModel("I don't feel..."));
        phrases.add(new PhraseModel("Do you feel...?"));
        phrases.add(new PhraseModel("Do you fell happy?"));
        phrases.add(new PhraseModel("It's boring"));
        phrases.add(new PhraseModel("It's strange"));
        phrases.add(new PhraseModel("I'm sleepy"));
        phrases.add(new PhraseModel("I'm a little sad"));
        phrases.add(new PhraseModel("I'm very sad"));
        phrases.add(new PhraseModel("Why are you so mad?"));
        phrases.add(new PhraseModel("I was very tired,So i want to bed early"));

        // Returns 47 entries, the most of any getter. After this call the backing array has room
        // for 47, so any later refill fits without growing it.
        return phrases;
    }


    //Food
    public ArrayList<PhraseModel> getFoodPhrases(){
        phrases.clear();

        // Dishes, tastes and drinks are mixed in one list. Taste words such as the one at index 3
        // sit among the foods in add order.
        phrases.add(new PhraseModel("Rice"));
        phrases.add(new PhraseModel("Noodles"));
        phrases.add(new PhraseModel("Beef"));
        phrases.add(new PhraseModel("Bitter"));
        phrases.add(new PhraseModel("Chicken"));
        phrases.add(new PhraseModel("Crab"));
        phrases.add(new PhraseModel("Duck"));
        phrases.add(new PhraseModel("Fish"));
        phrases.add(new PhraseModel("Hot"));
        phrases.add(new PhraseModel("Meat"));
        phrases.add(new PhraseModel("Mussel"));
        phrases.add(new PhraseModel("Pork"));
        phrases.add(new PhraseModel("Salty"));
        phrases.add(new PhraseModel("Seafood"));
        phrases.add(new PhraseModel("Shrimp"));
        phrases.add(new PhraseModel("Sour"));
        phrases.add(new PhraseModel("Spicy"));
        phrases.add(new PhraseModel("Sweet"));
        phrases.add(new PhraseModel("Tofu"));
        phrases.add(new PhraseModel("Water"));
        phrases.add(new PhraseModel("Hot water"));
        phrases.add(new PhraseModel("Coffee"));
        phrases.add(new PhraseModel("Coffee with milk"));
        phrases.add(new PhraseModel("Milk"));
        phrases.add(new PhraseModel("Hot chocolate"));
        phrases.add(new PhraseModel("Tea"));
        phrases.add(new PhraseModel("Green Tea"));
        phrases.add(new PhraseModel("Beer"));
        phrases.add(new PhraseModel("Wine"));
        phrases.add(new PhraseModel("Juice"));
        phrases.add(new PhraseModel("Orange juice"));
        // This and the next entry repeat the texts at indices 0 and 1, so equal strings appear at
        // indices 0 and 31 and at 1 and 32. Nothing here removes the repeats.
        phrases.add(new PhraseModel("Rice"));
        phrases.add(new PhraseModel("Noodles"));

        // Returns 33 entries, 31 of them distinct texts.
        return phrases;
    }


    //Fruit
    public ArrayList<PhraseModel> getFruitPhrases(){
        phrases.clear();

        // Single fruit and nut names fill indices 0 to 29.
        phrases.add(new PhraseModel("Banana"));
        phrases.add(new PhraseModel("Coconut"));
        phrases.add(new PhraseModel("Dragon fruit"));
        phrases.add(new PhraseModel("Durian"));
        phrases.add(new PhraseModel("Guava"));
        phrases.add(new PhraseModel("Jack fruit"));
        phrases.add(new PhraseModel("Lychee"));
        phrases.add(new PhraseModel("Mango"));
        phrases.add(new PhraseModel("Mangosteen"));
        phrases.add(new PhraseModel("Orange"));
        phrases.add(new PhraseModel("Papaya"));
        phrases.add(new PhraseModel("Pineapple"));
        phrases.add(new PhraseModel("Pomelo"));
        phrases.add(new PhraseModel("Tamarind"));
        phrases.add(new PhraseModel("Watermelon"));
        phrases.add(new PhraseModel("Apple"));
        phrases.add(new PhraseModel("Grape"));
        phrases.add(new PhraseModel("Cantaloupe"));
        phrases.add(new PhraseModel("Peer"));
        phrases.add(new PhraseModel("Mandarin orange"));
        phrases.add(new PhraseModel("Plum"));
        phrases.add(new PhraseModel("Nectarine"));
        phrases.add(new PhraseModel("Raisin"));
        phrases.add(new PhraseModel("Apricot"));
        phrases.add(new PhraseModel("Cherry"));
        phrases.add(new PhraseModel("Raspberry"));
        phrases.add(new PhraseModel("Strawberry"));
        phrases.add(new PhraseModel("Peanut"));
        phrases.add(new PhraseModel("Hazelnut"));
        phrases.add(new PhraseModel("Walnut"));
        // Two short sentences close the list, at indices 30 and 31.
        phrases.add(new PhraseModel("She like oranges"));
        phrases.add(new PhraseModel("Where are apples"));

        // Returns 32 entries.
        return phrases;
    }


    //HobbyPhrases
    public ArrayList<PhraseModel> getHobbyPhrases(){
        phrases.clear();

        // Questions and answer templates come first. The list then mixes sentences, "To ..."
        // infinitive phrases and single activity nouns in add order, ending with a question at
        // index 34.
        phrases.add(new PhraseModel("What do you do in your free time?"));
        phrases.add(new PhraseModel("What is your hobby?"));
        phrases.add(new PhraseModel("My hobby is...."));
        phrases.add(new PhraseModel("How long have you been doing that?"));
        phrases.add(new PhraseModel("I..since i was.. years old"));
        phrases.add(new PhraseModel("How often do you do that?"));
        phrases.add(new PhraseModel("To play football"));
        phrases.add(new PhraseModel("Who taught you how to dance?"));
        phrases.add(new PhraseModel("What do you do after school?"));
        phrases.add(new PhraseModel("I like to play poker"));
        phrases.add(new PhraseModel("Do you like playing volleyball?"));
        phrases.add(new PhraseModel("I swim one a week"));
        phrases.add(new PhraseModel("He's a tennis player"));
        phrases.add(new PhraseModel("I would like to sail around the world"));
        phrases.add(new PhraseModel("She runs"));
        phrases.add(new PhraseModel("Tennis"));
        phrases.add(new PhraseModel("Golf"));
        phrases.add(new PhraseModel("Badminton"));
        phrases.add(new PhraseModel("Volleyball"));
        phrases.add(new PhraseModel("To sing a song"));
        phrases.add(new PhraseModel("To read a book"));
        phrases.add(new PhraseModel("Trip"));
        phrases.add(new PhraseModel("To watch tv"));
        phrases.add(new PhraseModel("To listen to music"));
        phrases.add(new PhraseModel("To play piano"));
        phrases.add(new PhraseModel("To play violin"));
        phrases.add(new PhraseModel("To play guitar"));
        phrases.add(new PhraseModel("Camping"));
        phrases.add(new PhraseModel("Trekking"));
        phrases.add(new PhraseModel("Jogging"));
        phrases.add(new PhraseModel("Hiking"));
        phrases.add(new PhraseModel("Surfing"));
        phrases.add(new PhraseModel("Swimming"));
        phrases.add(new PhraseModel("Diving"));
        phrases.add(new PhraseModel("What sports do you like?"));

        // Returns 35 entries.
        return phrases;
    }


    //Romance
    public ArrayList<PhraseModel> getRomancePhrases(){
        phrases.clear();

        // Every entry is a full sentence. There are no single-word items in this category.
        phrases.add(new PhraseModel("I like you smile"));
        phrases.add(new PhraseModel("I wish you had been there"));
        phrases.add(new PhraseModel("She is beautiful"));
        phrases.add(new PhraseModel("I think you are the most beautiful girl i have ever seen"));
        phrases.add(new PhraseModel("Your eyes remind me of stars"));
        phrases.add(new PhraseModel("He calls here every night"));
        phrases.add(new PhraseModel("I want you to go"));
        phrases.add(new PhraseModel("I can't imagine life without you"));
        phrases.add(new PhraseModel("I am in love with her"));
        phrases.add(new PhraseModel("You are really wonderful"));

        // Returns 10 entries, tied with getPostPhrases for the fewest of any getter.
        return phrases;
    }


    //Number Phrases
    public ArrayList<PhraseModel> getNumberPhrases(){
        phrases.clear();

        // For zero to twenty, the index equals the number, so Seven is at index 7 and Twenty is at
        // index 20. Past that the lists diverge, so code must not turn a larger number into an
        // index directly.
        phrases.add(new PhraseModel("Zero"));
        phrases.add(new PhraseModel("One"));
        phrases.add(new PhraseModel("Two"));
        phrases.add(new PhraseModel("Three"));
        phrases.add(new PhraseModel("Four"));
        phrases.add(new PhraseModel("Five"));
        phrases.add(new PhraseModel("Six"));
        phrases.add(new PhraseModel("Seven"));
        phrases.add(new PhraseModel("Eight"));
        phrases.add(new PhraseModel("Nine"));
        phrases.add(new PhraseModel("Ten"));
        phrases.add(new PhraseModel("Eleven"));
        phrases.add(new PhraseModel("Twelve"));
        phrases.add(new PhraseModel("Thirteen"));
        phrases.add(new PhraseModel("Fourteen"));
        phrases.add(new PhraseModel("Fifteen"));
        phrases.add(new PhraseModel("Sixteen"));
        phrases.add(new PhraseModel("Seventeen"));
        phrases.add(new PhraseModel("EightTeen"));
        phrases.add(new PhraseModel("Nineteen"));
        phrases.add(new PhraseModel("Twenty"));
        // The tens start here at index 21, so 30 maps to 21 and 90 maps to 27. The large values
        // follow at indices 28 to 32, with One Million at index 32.
        phrases.add(new PhraseModel("Thirty"));
        phrases.add(new PhraseModel("Forty"));
        phrases.add(new PhraseModel("Fifty"));
        phrases.add(new PhraseModel("Sixty"));
        phrases.add(new PhraseModel("Seventy"));
        phrases.add(new PhraseModel("Eighty"));
        phrases.add(new PhraseModel("Ninety"));
        phrases.add(new PhraseModel("One Hundred"));
        phrases.add(new PhraseModel("One Thousand"));
        phrases.add(new PhraseModel("Ten Thousand"));
        phrases.add(new PhraseModel("Hundred Thousand"));
        phrases.add(new PhraseModel("One Million"));

        // Returns 33 entries.
        return phrases;
    }


    //Occupation Phrases
    public ArrayList<PhraseModel> getOccupationPhrases(){
        phrases.clear();

        // Job titles fill indices 0 to 24 in add order.
        phrases.add(new PhraseModel("Architect"));
        phrases.add(new PhraseModel("Artist"));
        phrases.add(new PhraseModel("Banker"));
        phrases.add(new PhraseModel("Chief"));
        phrases.add(new PhraseModel("Doctor"));
        phrases.add(new PhraseModel("Cook"));
        phrases.add(new PhraseModel("Farmer"));
        phrases.add(new PhraseModel("Fisherman"));
        phrases.add(new PhraseModel("Journalist"));
        phrases.add(new PhraseModel("Lawyer"));
        phrases.add(new PhraseModel("Nurse"));
        phrases.add(new PhraseModel("Painter"));
        phrases.add(new PhraseModel("Photographer"));
        phrases.add(new PhraseModel("Policeman"));
        phrases.add(new PhraseModel("Politician"));
        phrases.add(new PhraseModel("Secretary"));
        phrases.add(new PhraseModel("Student"));
        phrases.add(new PhraseModel("Teacher"));
        phrases.add(new PhraseModel("Writer"));
        phrases.add(new PhraseModel("Programmer"));
        phrases.add(new PhraseModel("Freelancer"));
        phrases.add(new PhraseModel("Consultant"));
        phrases.add(new PhraseModel("Designer"));
        phrases.add(new PhraseModel("Pensionier"));
        phrases.add(new PhraseModel("Unemployed"));
        // Sentences about one's own work begin here at index 25 and continue to index 38.
        phrases.add(new PhraseModel("I am a teacher"));
        phrases.add(new PhraseModel("I am in..."));
        phrases.add(new PhraseModel("I am retired"));
        phrases.add(new PhraseModel("I am self-employed"));
        phrases.add(new PhraseModel("I am unemployed"));
        phrases.add(new PhraseModel("What is your occupation"));
        phrases.add(new PhraseModel("Do you like your job?"));
        phrases.add(new PhraseModel("My dream is to be a doctor"));
        phrases.add(new PhraseModel("I am an electrician"));
        // The same text is also added at index 4 by getWorkPhrases. Changing one copy does not
        // change the other, because each getter has its own literal.
        phrases.add(new PhraseModel("I need to go to work"));
        phrases.add(new PhraseModel("She is very good teacher"));
        phrases.add(new PhraseModel("I work in hospital"));
        phrases.add(new PhraseModel("His daughter is nurse"));
        phrases.add(new PhraseModel("I work in a bank"));

        // Returns 39 entries, the second-largest category after the 47 feeling entries.
        return phrases;
    }


    //Phones and Internet
    public ArrayList<PhraseModel> getPhoneAndInternetPhrases(){
        phrases.clear();

        // Telephone phrases come first, then internet and computer phrases from the question about
        // an internet cafe onward. A few phone phrases return at the end, so the two topics are
        // not strictly separated.
        phrases.add(new PhraseModel("What's your phone number?"));
        phrases.add(new PhraseModel("Where is nearest public phone?"));
        phrases.add(new PhraseModel("I want to buy a phonecard"));
        phrases.add(new PhraseModel("I want to make a call"));
        phrases.add(new PhraseModel("I want to speak for 5 minutes"));
        phrases.add(new PhraseModel("How much does it cost per minute?"));
        phrases.add(new PhraseModel("The number is..."));
        phrases.add(new PhraseModel("What is the area code for australia?"));
        phrases.add(new PhraseModel("The connection is bad"));
        phrases.add(new PhraseModel("Can i speak to.....?"));
        // Dotted gaps inside a text are stored as written, so the placeholder can appear at the
        // start of an entry as well as at the end.
        phrases.add(new PhraseModel("is.. there?"));
        phrases.add(new PhraseModel("Please tell him/here i called"));
        phrases.add(new PhraseModel("I will call back later"));
        phrases.add(new PhraseModel("He/She is not here"));
        phrases.add(new PhraseModel("You have dialed the wrong number"));
        phrases.add(new PhraseModel("Please wait a moment"));
        phrases.add(new PhraseModel("Who Do you want to speak?"));
        phrases.add(new PhraseModel("Who is calling?"));
        phrases.add(new PhraseModel("I want to charge my phone battery"));
        phrases.add(new PhraseModel("Can i make international call here?"));
        phrases.add(new PhraseModel("Where can i find an internet cafe?"));
        phrases.add(new PhraseModel("How much is it per hour?"));
        phrases.add(new PhraseModel("I'd like to check my email"));
        phrases.add(new PhraseModel("I'd like to get internet access"));
        phrases.add(new PhraseModel("I'd like to use a printer"));
        phrases.add(new PhraseModel("I'd like to use a scanner"));
        phrases.add(new PhraseModel("How to i log on?"));
        phrases.add(new PhraseModel("Please change the settings to english"));
        phrases.add(new PhraseModel("Please leave a message"));
        phrases.add(new PhraseModel("Who do you want to speak to?"));
        phrases.add(new PhraseModel("Is there a telephone near here?"));
        phrases.add(new PhraseModel("The internet went out"));

        // Returns 32 entries.
        return phrases;
    }

    //Post Phrases
    public ArrayList<PhraseModel> getPostPhrases(){
        phrases.clear();

        phrases.add(new PhraseModel("I want to send a letter"));
        phrases.add(new PhraseModel("I want to send a package"));
        phrases.add(new PhraseModel("I want to send a postcard"));
        phrases.add(new PhraseModel("I want to buy an envelop"));
        phrases.add(new PhraseModel("Please send it by airmail to.."));
        phrases.add(new PhraseModel("There are souvenirs in here"));
        phrases.add(new PhraseModel("This parcel is going to england"));
        phrases.add(new PhraseModel("How long it will take this letter to get to the USA"));
        phrases.add(new PhraseModel("How much does it cost to send this parcel to Germany?"));
        phrases.add(new PhraseModel("Have any letter arrived for me"));

        // Returns 10 entries.
        return phrases;
    }

    //Question Words
    public ArrayList<PhraseModel> getQuestionWords(){
        phrases.clear();

        phrases.add(new PhraseModel("What?"));
        phrases.add(new PhraseModel("Who?"));
        phrases.add(new PhraseModel("Where?"));
        phrases.add(new PhraseModel("Why?"));
        phrases.add(new PhraseModel("When?"));
        phrases.add(new PhraseModel("How?"));
        phrases.add(new PhraseModel("How far?"));
        phrases.add(new PhraseModel("How often?"));
        phrases.add(new PhraseModel("How much?"));
        // The parenthetical note is part of the stored text. This entry and the next differ only
        // in that note, so they are distinct strings.
        phrases.add(new PhraseModel("Which one? (thing)"));
        phrases.add(new PhraseModel("Which one? (person)"));
        phrases.add(new PhraseModel("Which?"));
        phrases.add(new PhraseModel("Whose?"));

        // Returns 13 entries.
        return phrases;
    }


    //Vegetable Phrases
    public ArrayList<PhraseModel> getVegetablePhrases(){
        phrases.clear();

        // This heading word appears again as the last entry, at index 29, as a separate
        // PhraseModel object with the same text.
        phrases.add(new PhraseModel("Vegetables"));
        phrases.add(new PhraseModel("Chili"));
        phrases.add(new PhraseModel("Chinese Brocolli"));
        phrases.add(new PhraseModel("Coriander/cilantro"));
        phrases.add(new PhraseModel("Cucumber"));
        phrases.add(new PhraseModel("Dill"));
        phrases.add(new PhraseModel("Galangal"));
        phrases.add(new PhraseModel("Garlic"));
        phrases.add(new PhraseModel("Ginger"));
        phrases.add(new PhraseModel("Holy Basil"));
        phrases.add(new PhraseModel("Lemon Grass"));
        phrases.add(new PhraseModel("Long bean"));
        phrases.add(new PhraseModel("Mint"));
        phrases.add(new PhraseModel("Nut"));
        phrases.add(new PhraseModel("Pumpkin"));
        phrases.add(new PhraseModel("Thai Basil"));
        phrases.add(new PhraseModel("Tomato"));
        phrases.add(new PhraseModel("Morning Glory"));
        phrases.add(new PhraseModel("Salad"));
        phrases.add(new PhraseModel("Spinach"));
        phrases.add(new PhraseModel("Artichoke"));
        phrases.add(new PhraseModel("Broccolli"));
        phrases.add(new PhraseModel("Bell pepper"));
        phrases.add(new PhraseModel("Potato"));
        phrases.add(new PhraseModel("Onion"));
        phrases.add(new PhraseModel("Bean"));
        phrases.add(new PhraseModel("Pea"));
        phrases.add(new PhraseModel("Lentil"));
        phrases.add(new PhraseModel("Mushroom"));
        phrases.add(new PhraseModel("Vegetables"));

        // Returns 30 entries, 29 of them distinct texts. Like every getter, it leaves this
        // category in the shared field until the next getter clears it.
        return phrases;
    }

}
